// Stand-in for datatransport's encoding exception: a batch that cannot be encoded.
package com.google.firebase.encoders;

public class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}

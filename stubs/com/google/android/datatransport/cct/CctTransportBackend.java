// Stand-in for datatransport's HTTP backend: the read timeout and the JSON encoder of a batch.
package com.google.android.datatransport.cct;

import java.io.BufferedWriter;
import java.io.IOException;

import com.google.firebase.encoders.EncodingException;

import org.json.JSONArray;
import org.json.JSONObject;

public class CctTransportBackend {
    public final int readTimeout;
    public final Encoder dataEncoder = (batch, writer) -> {
        // Encodes through org.json's wrap rather than datatransport's Firebase JSON encoder; a
        // batch that does not wrap to an object or array throws.
        Object json = JSONObject.wrap(batch);
        if (!(json instanceof JSONObject || json instanceof JSONArray)) {
            throw new EncodingException("No JSON encoding for " + batch);
        }
        writer.write(json.toString());
        writer.flush();
    };

    public CctTransportBackend(int readTimeoutMillis) {
        this.readTimeout = readTimeoutMillis;
    }

    public interface Encoder {
        void encode(Object batch, BufferedWriter writer) throws EncodingException, IOException;
    }
}

// Stand-in for datatransport's backend request: where to send a batch of log events, the batch and
// the API key.
package com.google.android.datatransport.cct;

import java.net.URL;

public class HttpRequest {
    public final URL a;
    public final Object b;
    public final String c;

    public HttpRequest(URL url, Object batch, String apiKey) {
        this.a = url;
        this.b = batch;
        this.c = apiKey;
    }
}

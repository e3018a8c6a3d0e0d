// Stand-in for datatransport's backend request: where to send a batch of log events, the batch and
// the API key.
package com.google.android.datatransport.cct;

import java.net.URL;

public class HttpRequest {
    public final URL url;
    public final Object requestBody;
    public final String apiKey;

    public HttpRequest(URL url, Object batch, String apiKey) {
        this.url = url;
        this.requestBody = batch;
        this.apiKey = apiKey;
    }
}

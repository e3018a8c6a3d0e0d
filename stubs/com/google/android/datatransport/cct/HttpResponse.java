// Stand-in for datatransport's backend response: the HTTP status, the redirect and the wait the
// backend asks for before the next request.
package com.google.android.datatransport.cct;

import java.net.URL;

public class HttpResponse {
    public final int status;
    public final URL redirect;
    public final long nextRequestMillis;

    public HttpResponse(int status, URL redirect, long nextRequestMillis) {
        this.status = status;
        this.redirect = redirect;
        this.nextRequestMillis = nextRequestMillis;
    }
}

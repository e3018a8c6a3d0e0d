// Stand-in for datatransport's backend response: the HTTP status, the redirect and the wait the
// backend asks for before the next request.
package l1;

import java.net.URL;

public class d_2 {
    public final int status;
    public final URL redirect;
    public final long nextRequestMillis;

    public d_2(int status, URL redirect, long nextRequestMillis) {
        this.status = status;
        this.redirect = redirect;
        this.nextRequestMillis = nextRequestMillis;
    }
}

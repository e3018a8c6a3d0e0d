// Stand-in for datatransport's backend request: where to send a batch of log events, the batch and
// the API key.
package l1;

import java.net.URL;

public class c_2 {
    public final URL a;
    public final Object b;
    public final String c;

    public c_2(URL url, Object batch, String apiKey) {
        this.a = url;
        this.b = batch;
        this.c = apiKey;
    }
}

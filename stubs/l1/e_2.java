// Stand-in for datatransport's HTTP backend: the read timeout and the JSON encoder of a batch.
package l1;

import java.io.BufferedWriter;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

public class e_2 {
    public final int g;
    public final Encoder a = (batch, writer) -> {
        Object json = JSONObject.wrap(batch);
        if (!(json instanceof JSONObject || json instanceof JSONArray)) {
            throw new x2.b_2("No JSON encoding for " + batch);
        }
        writer.write(json.toString());
        writer.flush();
    };

    public e_2(int readTimeoutMillis) {
        this.g = readTimeoutMillis;
    }

    public interface Encoder {
        void b(Object batch, BufferedWriter writer) throws x2.b_2, IOException;
    }
}

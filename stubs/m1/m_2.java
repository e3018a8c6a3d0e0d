// Stand-in for datatransport's log response: the wait before the next request, read from the
// backend's JSON reply.
package m1;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class m_2 {
    public long a;

    public static m_2 a(BufferedReader reader) throws IOException, JSONException {
        m_2 response = new m_2();
        response.a = new JSONObject(reader.lines().collect(Collectors.joining())).optLong("nextRequestWaitMillis");
        return response;
    }
}

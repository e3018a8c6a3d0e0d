// Stand-in for datatransport's log response: the wait before the next request, read from the
// backend's JSON reply.
package com.google.android.datatransport.cct.internal;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class LogResponse {
    public long nextRequestWaitMillis;

    public static LogResponse fromJson(BufferedReader reader) throws IOException, JSONException {
        LogResponse response = new LogResponse();
        // A reply without nextRequestWaitMillis gives 0 here, whereas datatransport throws an
        // IOException.
        response.nextRequestWaitMillis = new JSONObject(reader.lines().collect(Collectors.joining())).optLong("nextRequestWaitMillis");
        return response;
    }
}

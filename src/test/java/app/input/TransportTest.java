/*
 * Runs CctTransportBackend's request step against a local HttpServer. The /log handler unzips the
 * body into received, keeps the API key header, and answers with a gzipped JSON body holding a
 * wait time. /moved answers with a 302. The tests read status, wait time and redirect back from
 * the HttpResponse the backend returns.
 */
package app.input;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.*;

import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.HttpRequest;
import com.google.android.datatransport.cct.HttpResponse;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {
    private final HttpServer server;
    private final CctTransportBackend backend = new CctTransportBackend(5000);
    private String received;
    private String apiKey;

    public TransportTest() throws Exception {
        // Port 0 lets the system pick a free port, which local() reads back, so the tests do not
        // depend on a fixed port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/log", exchange -> {
            received = new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8);
            apiKey = exchange.getRequestHeaders().getFirst("X-Goog-Api-Key");
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (OutputStream gzip = new GZIPOutputStream(body)) {
                // The wait is sent as a JSON string, and the test expects it to be parsed into the
                // number 1500 in nextRequestMillis.
                gzip.write("{\"nextRequestWaitMillis\":\"1500\"}".getBytes(StandardCharsets.UTF_8));
            }
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            exchange.sendResponseHeaders(200, body.size());
            exchange.getResponseBody().write(body.toByteArray());
            exchange.close();
        });
        server.createContext("/moved", exchange -> {
            // The Location header carries no port, so it does not point at this server. The test
            // only checks that it comes back as redirect.
            exchange.getResponseHeaders().set("Location", "http://127.0.0.1/log");
            // A length of -1 tells HttpServer the response has no body.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private HttpResponse send(String url, Object batch) throws Exception {
        return (HttpResponse) new MultiPurposeWorker(1, backend).apply(new HttpRequest(new URL(url), batch, "key-1"));
    }

    private String local(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void batchIsPostedAsGzipJsonAndTheWaitIsRead() throws Exception {
        HttpResponse response = send(local("/log"), Map.of("logSource", "camera"));

        assertEquals(200, response.status);
        assertEquals(1500, response.nextRequestMillis);
        assertEquals("{\"logSource\":\"camera\"}", received);
        assertEquals("key-1", apiKey);
    }

    @Test
    public void redirectIsReturnedAndFailuresAnswer400And500() throws Exception {
        assertEquals(new URL("http://127.0.0.1/log"), send(local("/moved"), Map.of()).redirect);
        // For a plain Object the backend answers 400 without posting anything, which is why
        // received stays null.
        assertEquals(400, send(local("/log"), new Object()).status);
        assertNull(received);
        int closedPort;
        // Opening and closing a socket leaves a port with nothing listening, so the connection
        // fails and the backend reports 500.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertEquals(500, send("http://127.0.0.1:" + closedPort + "/log", Map.of()).status);
    }
}

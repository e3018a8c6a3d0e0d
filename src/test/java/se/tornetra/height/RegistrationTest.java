/*
 * Tests the guest sign-up screen, where an email address is typed into GuestActivity and
 * submitted. Every https request of the JVM is sent to a local HttpServer that queues each JSON
 * body and answers 201, so the newsletter post can be read back. Submitting starts background
 * work, and await keeps sleeping and idling the main looper until the expected text or state
 * appears. A listed domain switches the form to ask for a verification code, which
 * CognitoClient.setVerificationCode fixes in advance; any other domain goes straight to
 * MainActivity.
 */
package se.tornetra.height;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cognito.CognitoClient;

import com.google.android.gms.internal.play_billing.f2_2;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /** JSON bodies received by the local stand-in of the newsletter server. */
    private static final BlockingQueue<JSONObject> newsletter = new LinkedBlockingQueue<>();
    /**
     * Started on first use and never stopped, so every test in the JVM shares it.
     */
    private static HttpServer server;

    /** Every https request of the JVM goes to a local HTTP server that records the JSON and answers 201. */
    private static synchronized void pointHttpsAtLocalServer() throws IOException {
        // URL.setURLStreamHandlerFactory throws an Error if called a second time in one JVM, so
        // the server and factory are set up only once; synchronized keeps two callers from both
        // passing this check.
        if (server != null) {
            return;
        }
        // Port 0 lets the system pick a free port, which the factory reads back from the server
        // address.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream body = exchange.getRequestBody()) {
                // A body that cannot be read as JSON is printed and dropped, and the exchange
                // still gets its 201.
                newsletter.add(new JSONObject(new String(body.readAllBytes(), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A length of -1 sends the 201 with no response body.
            exchange.sendResponseHeaders(201, -1);
            exchange.close();
        });
        server.start();
        // Returning null for every other protocol leaves http on the JDK's own handler, which the
        // local connection's plain URL relies on.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                // Keeps the path and query of the https URL (getFile) and replaces scheme, host
                // and port with the local server's.
                return new LocalConnection(url, new URL("http://localhost:" + server.getAddress().getPort() + url.getFile()));
            }
        });
    }

    /**
     * Looks like an https connection to the caller but forwards the calls overridden here to a
     * plain HTTP connection; any other method acts on the unused HttpsURLConnection state.
     */
    private static final class LocalConnection extends HttpsURLConnection {
        private final HttpURLConnection plain;

        LocalConnection(URL url, URL local) throws IOException {
            super(url);
            plain = (HttpURLConnection) local.openConnection();
        }

        @Override public void setDoOutput(boolean doOutput) { plain.setDoOutput(doOutput); }
        @Override public void setRequestMethod(String method) throws ProtocolException { plain.setRequestMethod(method); }
        @Override public void setRequestProperty(String key, String value) { plain.setRequestProperty(key, value); }
        @Override public OutputStream getOutputStream() throws IOException { return plain.getOutputStream(); }
        @Override public int getResponseCode() throws IOException { return plain.getResponseCode(); }
        @Override public InputStream getInputStream() throws IOException { return plain.getInputStream(); }
        @Override public void connect() throws IOException { plain.connect(); }
        @Override public void disconnect() { plain.disconnect(); }
        @Override public boolean usingProxy() { return false; }
        /**
         * No TLS takes place, so there is no cipher suite or certificate to report.
         */
        @Override public String getCipherSuite() { return null; }
        @Override public Certificate[] getLocalCertificates() { return null; }
        @Override public Certificate[] getServerCertificates() { return null; }
    }

    private static GuestActivity submit(String text) throws IOException {
        // Each submission builds a fresh GuestActivity after making sure the redirect is in place.
        pointHttpsAtLocalServer();
        GuestActivity guest = Robolectric.buildActivity(GuestActivity.class).setup().get();
        return type(guest, text);
    }

    private static GuestActivity type(GuestActivity guest, String text) {
        ((EditText) guest.findViewById(R.id.getEmail)).setText(text);
        // The same field takes the address and, once the code form is shown, the code.
        guest.findViewById(R.id.submitEmail).performClick();
        return guest;
    }

    /** Runs the main thread's queue until the background tasks have posted what the condition waits for. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds: the sleep gives background threads
        // time, and idle runs what they posted to the main looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails if the condition never held within that time.
        assertTrue(condition.getAsBoolean());
    }

    private static String text(GuestActivity guest, int id) {
        return ((TextView) guest.findViewById(id)).getText().toString();
    }

    private static GuestActivity codeForm(String email) throws Exception {
        GuestActivity guest = submit(email);
        // The submit button's label changing to the verify string marks the switch to the code
        // form.
        await(() -> text(guest, R.id.submitEmail).equals(guest.getString(R.string.verify)));
        return guest;
    }

    @Test
    public void emptyAddressDoesNothing() throws Exception {
        GuestActivity guest = submit("");
        // An empty field sends nothing and opens nothing.
        assertFalse(guest.submitted);
        assertNull(shadowOf(guest).getNextStartedActivity());
    }

    @Test
    public void otherDomainOpensMainScreenOnce() throws Exception {
        GuestActivity guest = submit("bo@other.example");
        Intent next = shadowOf(guest).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guest.isFinishing());
        assertFalse(f2_2.h(guest).getBoolean("validDomain"));
        // MainActivity built from that intent stays open.
        assertFalse(Robolectric.buildActivity(MainActivity.class, next).setup().get().isFinishing());
        // A second submission from the same screen starts nothing further.
        type(guest, "bo@other.example");
        assertNull(shadowOf(guest).getNextStartedActivity());
    }

    @Test
    public void listedDomainShowsCodeForm() throws Exception {
        GuestActivity guest = codeForm("anna@campus.example");
        // In the code form, the field's hint asks for the code and the text box shows the mailbox
        // message.
        assertEquals(guest.getString(R.string.verificationCode), ((EditText) guest.findViewById(R.id.getEmail)).getHint().toString());
        assertEquals(guest.getString(R.string.verification_mailbox), text(guest, R.id.guestTextBox));
        assertNull(shadowOf(guest).getNextStartedActivity());
    }

    @Test
    public void wrongCodeShowsMessage() throws Exception {
        // No code was set for this address, so "123456" is rejected with the error text and
        // validDomain stays false.
        GuestActivity guest = type(codeForm("carl@forest.example"), "123456");
        await(() -> text(guest, R.id.guestTextBox).equals("Error, verification code wrong."));
        assertFalse(f2_2.h(guest).getBoolean("validDomain"));
    }

    @Test
    public void rightCodeIsVerifiedAndStored() throws Exception {
        // Sets the code this address has to enter, before the form is reached.
        CognitoClient.setVerificationCode("dana@forest.example", "424242");
        GuestActivity guest = type(codeForm("dana@forest.example"), "424242");
        // The screen finishing marks success, after which validDomain and acceptedPrivacyPolicy
        // are both stored as true.
        await(guest::isFinishing);
        JSONObject settings = f2_2.h(guest);
        assertTrue(settings.getBoolean("validDomain"));
        assertTrue(settings.getBoolean("acceptedPrivacyPolicy"));
    }

    @Test
    public void newsletterReceivesTheAddress() throws Exception {
        submit("eva@other.example");
        JSONObject body;
        // Bodies from other tests' submissions may already be queued, so entries for other
        // addresses are skipped; a null after a 5 s wait ends the loop, and the next line then
        // fails.
        do {
            body = newsletter.poll(5, TimeUnit.SECONDS);
        } while (body != null && !body.getString("email_address").equals("eva@other.example"));
        assertEquals(1, body.getInt("subscribed"));
        assertEquals("Android", body.getJSONObject("fields").getString("OS"));
    }
}

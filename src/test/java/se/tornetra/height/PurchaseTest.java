/*
 * Exercises the buy button of MainActivity against billing.BillingClient, whose test controls are
 * set directly: addPurchase queues a purchase, override answers with a fixed code, latencyMs
 * delays answers, and disconnectService drops the link. Each step is followed by idle or idleFor
 * on the main looper before its effects are read. Outcomes come from the price view,
 * unlimitedBought in the JSONObject from f2_2.h, the acknowledged flag of an added purchase, and
 * log lines under the BillingClient tag.
 */
package se.tornetra.height;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import app.email.CallbackTask;
import app.email.ResultCallback;
import app.input.MultiPurposeWorker;

import billing.BillingClient;
import billing.BillingResult;
import billing.BillingResults;
import billing.InitialPurchaseListener;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.Empty;
import com.google.android.gms.internal.play_billing.f2_2;

import java.time.Duration;
import java.util.concurrent.CompletableFuture;

import o2.b_2;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private static final String PRODUCT = "activate_unlimited_measurements";
    private MainActivity main;
    private BillingClient client;

    @Before
    public void openMainMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The privacy policy is marked accepted in the store before MainActivity is built.
        f2_2.m(app, f2_2.h(app).put("acceptedPrivacyPolicy", true));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The client is taken from the activity, so the tests steer the same instance the buy
        // button uses.
        client = main.billingClient;
        // Idling runs the startup work queued on the main looper, after which the price view shows
        // its value.
        idle();
    }

    @Test
    public void priceIsShown() {
        assertEquals("29,00 kr", price());
    }

    @Test
    public void buyingWithoutPurchaseLeavesAppUnpaid() {
        // With no purchase added, the flow ends without setting unlimitedBought.
        buy();
        assertFalse(premium());
    }

    @Test
    public void addedPurchaseIsAcknowledgedAndMakesAppPremium() throws Exception {
        // A non-pending purchase is acknowledged and unlocks the app; the pending one in the next
        // test does neither.
        assertTrue(buyAddedPurchase(false));
        assertTrue(premium());
    }

    @Test
    public void pendingPurchaseIsNotAcknowledged() throws Exception {
        assertFalse(buyAddedPurchase(true));
        assertFalse(premium());
    }

    @Test
    public void lostConnectionReachesListener() {
        // After the link drops, the price view falls back to "N/A".
        client.disconnectService();
        idle();
        assertEquals("N/A", price());
    }

    @Test
    public void overrideAnswersItsCodeInsteadOfTheRequest() throws Exception {
        client.addPurchase(PRODUCT, false);
        // The forced code 7 answers in place of the real request, so even with a purchase queued
        // nothing is unlocked, and the code shows up in the log.
        client.override = CompletableFuture.completedFuture(7);
        buy();
        assertFalse(premium());
        assertTrue(logged("Response 7 "));
    }

    @Test
    public void slowServiceCallsAreCancelled() throws Exception {
        Purchase purchase = client.addPurchase(PRODUCT, false);
        // A 60 s latency combined with two minutes of main-looper time lets the cancel message
        // fire, and the purchase stays unacknowledged.
        client.latencyMs = 60_000;
        buy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(logged("Async task is taking too long, cancel it!"));
        assertFalse(purchase.c.getBoolean("acknowledged"));
        assertFalse(premium());

        // Once disconnected, the same wait yields the timeout message instead.
        client.disconnectService();
        buy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(logged("Timeout communicating with service."));
    }

    @Test
    public void broadcastAndErrorAnswers() throws Exception {
        // With the broadcast listener removed, code 9 logs that no listener is set instead of
        // calling back.
        client.broadcastManager.listener = null;
        new CallbackTask(null, 9, client).run();
        assertTrue(logged("No valid listener is set in BroadcastManager"));

        // One-element arrays let the lambda hand out its arguments, since locals captured by a
        // lambda must be effectively final.
        BillingResult[] answer = new BillingResult[1];
        ResultCallback[] purchases = new ResultCallback[1];
        InitialPurchaseListener listener = (result, list) -> {
            answer[0] = result;
            purchases[0] = list;
        };
        // Code 11 reports the shared RESULT_ERROR together with a callback whose owner is
        // Empty.INSTANCE.
        new CallbackTask(listener, 11, client).run();
        assertSame(BillingResults.RESULT_ERROR, answer[0]);
        assertSame(Empty.INSTANCE, purchases[0].owner);

        // Code 12 run through a MultiPurposeWorker logs the response text checked on the next
        // line.
        new CallbackTask(new MultiPurposeWorker(0, new b_2(main)), 12, client).run();
        assertTrue(logged("Response 6 to request 9 "));
    }

    /** Buys with a purchase the test added; tells whether it got acknowledged. */
    private boolean buyAddedPurchase(boolean pending) throws Exception {
        Purchase purchase = client.addPurchase(PRODUCT, pending);
        buy();
        return purchase.c.getBoolean("acknowledged");
    }

    private void buy() {
        main.findViewById(R.id.buyButton).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String price() {
        return ((TextView) main.findViewById(R.id.price)).getText().toString();
    }

    private boolean premium() {
        JSONObject settings = f2_2.h(main);
        return settings.optBoolean("unlimitedBought");
    }

    private static boolean logged(String text) {
        // Matches any line under the BillingClient tag that contains the text; lines logged
        // earlier in the same test count too.
        return ShadowLog.getLogsForTag("BillingClient").stream().anyMatch(item -> item.msg.contains(text));
    }
}

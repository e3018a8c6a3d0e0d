// Stand-in for Play Billing's BillingClient (named j1.b_2 and billing.BillingClient in the app's
// files) together with the Play service it talks to. The service answers each call on the main
// thread after latencyMs; a call still unanswered after TIMEOUT_MS is cancelled (CallbackTask 10) and
// answered with a timeout. Products come from CATALOGUE. There is no purchase until a test's own
// call adds one, so a billing flow ends unpaid.
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.e_2;

import app.email.CallbackTask;
import app.email.ResultCallback;
import app.email.b0_2;
import app.input.MultiPurposeWorker;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.Empty;

import j1.c_2;
import j1.g_2;
import j1.h_2;
import j1.l_2;
import j1.m_2;
import j1.p_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import o2.b_2;
import state.ResultHandler;

public class BillingClient extends BillingConfig {
    private static final long TIMEOUT_MS = 30_000;
    /** One-time products on sale, with their formatted prices. */
    private static final Map<String, String> CATALOGUE = Map.of("activate_unlimited_measurements", "29,00 kr");
    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;

    public ServiceConnection serviceConnection;
    public final BroadcastManager broadcastManager = new BroadcastManager();
    public SetupListener listener;
    /** How long the service takes to answer a call; a test may make it slower than TIMEOUT_MS. */
    public long latencyMs;
    /** The license tester's override of response codes: unset (0) unless a test sets it. */
    public Future<Integer> override = CompletableFuture.completedFuture(0);

    final MultiPurposeWorker purchasesListener;
    final ResultCallback connection = new ResultCallback(this, null, 0);
    final List<Purchase> flowPurchases = new ArrayList<>();
    private final List<Purchase> purchases = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = DISCONNECTED;
    private int requests;

    public BillingClient(b_2 purchaseUpdates) {
        purchasesListener = new MultiPurposeWorker(0, purchaseUpdates);
        broadcastManager.listener = new BroadcastListener(this);
        connection.client = this;
    }

    /** Connects to the service; the setup result reaches stateListener.c (CallbackTask 13). */
    public void d(c_2 stateListener) {
        listener = stateListener::c;
        if (state == CONNECTED) {
            post(new CallbackTask(BillingResults.OK, 13, connection), 0);
        }
        // While connecting, a second call gets no result of its own; Play Billing answers such a
        // call at once with a connecting error.
        if (state != DISCONNECTED) {
            return;
        }
        serviceConnection = stateListener::e;
        state = CONNECTING;
        BillingTask setup = new BillingTask(this, "startConnection");
        call(() -> {
            state = CONNECTED;
            setup.finish(BillingResults.OK);
        }, new e_2(9, setup));
    }

    /** Queries the details of the listed products; products not in CATALOGUE are left out. */
    public void c(p_2 params, m_2 detailsListener) {
        call(() -> {
            List<l_2> details = new ArrayList<>();
            for (Object product : params.products) {
                String id = ((p0.f_2) product).a;
                if (CATALOGUE.containsKey(id)) {
                    details.add(new l_2(id, CATALOGUE.get(id)));
                }
            }
            // When disconnected, the catalogue matches are still passed along with
            // SERVICE_DISCONNECTED; Play Billing gives a disconnected client an empty list.
            answer(detailsListener, state == CONNECTED ? BillingResults.OK : BillingResults.SERVICE_DISCONNECTED,
                    details);
        }, () -> answer(detailsListener, BillingResults.SERVICE_TIMEOUT, new ArrayList<>()));
    }

    /**
     * Opens the purchase of product over activity (the stand-in shows no purchase sheet). The outcome is broadcast (CallbackTask 9): the purchases of it
     * that a test has added, else none. Unless the override answers first (CallbackTask 18).
     */
    public void launchBillingFlow(Activity activity, l_2 product) {
        ResultHandler request = new ResultHandler(this, ++requests,
                result -> purchasesListener.processPurchases(Empty.INSTANCE), () -> {
                    if (state != CONNECTED) {
                        post(new CallbackTask(purchasesListener, 12, this), 0);
                        return;
                    }
                    flowPurchases.clear();
                    for (Purchase purchase : purchases) {
                        if (purchase.a().contains(product.productId)) {
                            flowPurchases.add(purchase);
                        }
                    }
                    post(new CallbackTask(null, 9, this), latencyMs);
                });
        new CallbackTask(request, 18, override).run();
    }

    /** Acknowledges the purchase with the given token; the answer reaches ackListener. */
    public void a(g_2 params, h_2 ackListener) {
        call(() -> {
            Purchase owned = null;
            for (Purchase purchase : purchases) {
                if (purchase.c.optString("purchaseToken").equals(params.b)) {
                    owned = purchase;
                }
            }
            if (state != CONNECTED || owned == null) {
                ackListener.d(state != CONNECTED ? BillingResults.SERVICE_DISCONNECTED : BillingResults.ITEM_NOT_OWNED);
                return;
            }
            try {
                owned.c.put("acknowledged", true);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            ackListener.d(BillingResults.OK);
        }, () -> ackListener.d(BillingResults.SERVICE_TIMEOUT));
    }

    /** A test's own call: the account buys productId (pending: the payment is not through yet). */
    public Purchase addPurchase(String productId, boolean pending) throws JSONException {
        JSONObject json = new JSONObject().put("productIds", new JSONArray().put(productId))
                .put("purchaseToken", "token-" + (purchases.size() + 1))
                .put("purchaseState", pending ? 4 : 0)
                .put("acknowledged", false);
        Purchase purchase = new Purchase(json);
        purchases.add(purchase);
        return purchase;
    }

    /** A test's own call: the service goes away; the state listener hears of it (e_2 8). */
    public void disconnectService() {
        state = DISCONNECTED;
        post(new e_2(8, connection), 0);
    }

    public void setState(int state) {
        this.state = state;
    }

    public void logResult(Object token, BillingResult result, int reason) {
        reportResponse(0, result, reason);
    }

    public void sendResponse(int requestId, BillingResult result, int reason) {
        reportResponse(requestId, result, reason);
    }

    void post(Runnable task, long delayMs) {
        handler.postDelayed(task, delayMs);
    }

    private void call(Runnable work, Runnable onTimeout) {
        CompletableFuture<Void> answered = new CompletableFuture<>();
        post(() -> {
            if (answered.complete(null)) {
                work.run();
            }
        }, latencyMs);
        post(new CallbackTask(onTimeout, 10, answered), TIMEOUT_MS);
    }

    private static void answer(m_2 detailsListener, BillingResult result, List<l_2> details) {
        b0_2 response = new b0_2(null, null);
        response.c_3 = details;
        detailsListener.b(result, response);
    }

    public static class BroadcastManager {
        public BroadcastListener listener;
    }

    public interface ServiceConnection {
        void onDisconnected();
    }

    public interface SetupListener {
        void onSetupFinished(BillingResult result);
    }
}

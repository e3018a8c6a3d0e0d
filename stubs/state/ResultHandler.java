// Stand-in for Play Billing's request guarded by the license tester's override (CallbackTask 18):
// consumer takes the override's answer, fallback runs the request itself.
package state;

import billing.BillingConfig;

import com.google.android.gms.internal.play_billing.BillingLogger;

import function.ResultConsumer;

public class ResultHandler {
    public final BillingConfig billingConfig;
    public final int requestId;
    public final ResultConsumer consumer;
    public final Runnable fallback;

    public ResultHandler(BillingConfig billingConfig, int requestId, ResultConsumer consumer, Runnable fallback) {
        this.billingConfig = billingConfig;
        this.requestId = requestId;
        this.consumer = consumer;
        this.fallback = fallback;
    }

    /** The override could not be read: the request runs as usual. */
    public void onError(Throwable failure) {
        BillingLogger.logException("BillingClient", "Billing override could not be read.", failure);
        fallback.run();
    }
}

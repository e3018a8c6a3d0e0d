// Stand-in for Play Billing's response reporting: each response is written to the log.
package billing;

import com.google.android.gms.internal.play_billing.BillingLogger;

public class BillingConfig {
    public void reportResponse(int requestId, BillingResult result, int reason) {
        BillingLogger.logMessage("BillingClient", "Response " + result.a + " to request " + requestId
                + " (reason " + reason + "): " + result.c);
    }
}

// Stand-in for Play Billing's pending connection attempt: finishing it hands the setup result to the
// client's setup listener (CallbackTask 13).
package billing;

import app.email.CallbackTask;

public class BillingTask {
    public final BillingClient client;
    public final Object token;

    public BillingTask(BillingClient client, Object token) {
        this.client = client;
        this.token = token;
    }

    public void finish(BillingResult result) {
        client.post(new CallbackTask(result, 13, client.connection), 0);
    }
}

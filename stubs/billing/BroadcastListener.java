// Stand-in for Play Billing's receiver of the purchases-updated broadcast: hands the purchases of
// the finished billing flow to the client's purchase-updates listener.
package billing;

public class BroadcastListener {
    private final BillingClient client;

    public BroadcastListener(BillingClient client) {
        this.client = client;
    }

    /**
     * Ignores the intent; Play Billing reads the purchases from its extras.
     */
    public void onUpdate(Object intent) {
        client.purchasesListener.processPurchases(client.flowPurchases);
    }
}

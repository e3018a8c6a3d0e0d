// Stand-in for the library class billing.BillingClient: only the members this app's code uses.
package billing;

public class BillingClient {
    public billing.BillingClient.ServiceConnection serviceConnection;
    public billing.BillingClient.BroadcastManager broadcastManager;
    public billing.BillingClient.SetupListener listener;
    public void setState(int p0) { }
    public void logResult(Object p0, billing.BillingResult p1, int p2) { }
    public void sendResponse(int p0, billing.BillingResult p1, int p2) { }
    public void a(j1.g_2 p0, l1.b_2 p1) { }
    public void c(j1.p_2 p0, purchase.ActionCallback p1) { }
    public void d(app.listeners.PurchaseCallback p0) { }
    public static class BroadcastManager {
        public billing.BroadcastListener listener;
    }
    public static interface ServiceConnection {
        void onDisconnected();
    }
    public static interface SetupListener {
        void onSetupFinished(billing.BillingResult p0);
    }
}

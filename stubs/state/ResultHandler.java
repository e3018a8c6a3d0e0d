// Stand-in for the library class state.ResultHandler: only the members this app's code uses.
package state;

public class ResultHandler {
    public void onError(Throwable p0) { }
    public billing.BillingConfig billingConfig;
    public int requestId;
    public function.ResultConsumer consumer;
    public Runnable fallback;
}

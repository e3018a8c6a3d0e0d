// Stand-in for the library class billing.BillingTask: only the members this app's code uses.
package billing;

public class BillingTask {
    public billing.BillingClient client;
    public Object token;
    public void finish(billing.BillingResult p0) { }
}

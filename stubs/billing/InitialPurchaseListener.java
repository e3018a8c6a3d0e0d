// Stand-in for the library class billing.InitialPurchaseListener: only the members this app's code uses.
package billing;

public class InitialPurchaseListener {
    public void onResponse(billing.BillingResult p0, app.email.ResultCallback p1) { }
}

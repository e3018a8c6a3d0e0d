// Stand-in for the library class billing.BillingConfig: only the members this app's code uses.
package billing;

public class BillingConfig {
    public void reportResponse(int p0, billing.BillingResult p1, int p2) { }
}

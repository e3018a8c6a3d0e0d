// Stand-in for the library class billing.BillingResults: only the members this app's code uses.
package billing;

public class BillingResults {
    public static billing.BillingResult RESULT_ERROR;
    public static billing.BillingResult create(int p0, String p1) { return null; }
}

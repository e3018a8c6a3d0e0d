// Stand-in for the library class billing.BillingStatus: only the members this app's code uses.
package billing;

public class BillingStatus {
    public static billing.BillingResult UNKNOWN;
}

// Stand-in for the library class billing.BillingResult: only the members this app's code uses.
package billing;

public class BillingResult {
}

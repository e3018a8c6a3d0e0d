// Stand-in for Play Billing's result of a connection attempt that got no answer.
package billing;

public class BillingStatus {
    public static final BillingResult UNKNOWN = BillingResults.create(-3, "Timeout communicating with service.");
}

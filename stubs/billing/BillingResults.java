// Stand-in for Play Billing's table of ready-made results (codes as in BillingResponseCode).
package billing;

public class BillingResults {
    public static final BillingResult OK = create(0, "");
    public static final BillingResult SERVICE_DISCONNECTED = create(-1, "Service disconnected.");
    public static final BillingResult SERVICE_TIMEOUT = create(-3, "Service timeout.");
    public static final BillingResult RESULT_ERROR = create(6, "An internal error occurred.");
    public static final BillingResult ITEM_NOT_OWNED = create(8, "Item not owned.");

    public static BillingResult create(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}

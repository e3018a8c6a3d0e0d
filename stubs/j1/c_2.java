// Stand-in for Play Billing's BillingClientStateListener.
package j1;

public interface c_2 {
    /** Setup of the connection finished with this result. */
    void c(f_2 billingResult);

    /** The connection to the billing service was lost. */
    void e();
}

// Stand-in for Play Billing's AcknowledgePurchaseResponseListener.
package j1;

public interface h_2 {
    void d(f_2 billingResult);
}

// Stand-in for Play Billing's PurchasesResponseListener: purchases wraps the list of purchases.
package billing;

import app.email.ResultCallback;

public interface InitialPurchaseListener {
    void onResponse(BillingResult result, ResultCallback purchases);
}

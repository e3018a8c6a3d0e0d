// Stand-in for Play Billing's consumer of a result that answers a request instead of running it.
package function;

import billing.BillingResult;

public interface ResultConsumer {
    void accept(BillingResult result);
}

// Stand-in for Play Billing's BillingResult as the library's internals name it; the app's files
// name the same class j1.f_2.
package billing;

import j1.f_2;

public class BillingResult extends f_2 {
    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}

// Stand-in for Play Billing's AcknowledgePurchaseParams: b holds the purchase token.
package j1;

public class g_2 {
    public String b;

    public g_2(int unused) {
    }
}

// Stand-in for Play Billing's BillingResult (named j1.f_2 in the app's files): a response code
// (0 = OK) and a debug message.
package j1;

public class f_2 {
    public final int a;
    public final String c;

    public f_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.c = debugMessage;
    }
}

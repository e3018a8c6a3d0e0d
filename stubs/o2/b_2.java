// Stand-in for the app's purchase-updates holder (o2.b_2): the main screen whose billing client
// hands purchase updates to MultiPurposeWorker.processPurchases.
package o2;

import se.tornetra.height.MainActivity;

public class b_2 {
    public final MainActivity b;

    public b_2(MainActivity activity) {
        this.b = activity;
    }
}

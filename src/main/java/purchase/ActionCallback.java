/*
 * b acts only when a is 0 and the list in response.c_3 is non-empty. It then launches the billing
 * flow for the first entry, over the stored activity, through the billingClient of the
 * MainActivity held as callback.owner.
 */
package purchase;

import android.app.Activity;

import app.email.b0_2;
import app.listeners.PurchaseCallback;

import j1.f_2;
import j1.l_2;
import j1.m_2;

import java.util.List;

import se.tornetra.height.MainActivity;

/**
 * Answer of the product query started by a PurchaseCallback. The app uses one kind, 3: buy the
 * product found, through the billing flow of the callback's MainActivity.
 */
public class ActionCallback implements m_2 {
    public final PurchaseCallback callback;
    public final Activity activity;

    public ActionCallback(PurchaseCallback callback, int kind, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void b(f_2 billingResult, b0_2 response) {
        List<?> details = (List<?>) response.c_3;
        // Any other outcome does nothing; response.c_3 must be a non-null List and callback.owner
        // a MainActivity, or this throws.
        if (billingResult.a == 0 && !details.isEmpty()) {
            ((MainActivity) callback.owner).billingClient.launchBillingFlow(activity, (l_2) details.get(0));
        }
    }
}

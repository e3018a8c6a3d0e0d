/*
 * Opens a screen for an action code fixed at construction. Code 0 opens TableActivity. Code 1 sets
 * guestMode true in the object from f2_2.h, hands it to f2_2.m and opens MainActivity. Code 2 just
 * opens MainActivity. Code 3, and any other code, sets acceptedPrivacyPolicy true the same way and
 * opens MainActivity.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.play_billing.f2_2;

import org.json.JSONException;
import org.json.JSONObject;

import se.tornetra.height.MainActivity;
import se.tornetra.height.PrivacyActivity;
import se.tornetra.height.TableActivity;

public final class NavigationClickListener implements View.OnClickListener {


    public final Activity activity;
    public final int action;

    public NavigationClickListener(final Activity activity, final int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0:
                // context is declared here and reused by the later cases, since all cases of a
                // switch share one scope.
                Activity context = this.activity;
                context.startActivity(new Intent(context, TableActivity.class));
                break;
            case 1:
                context = this.activity;
                final JSONObject settings;
                settings = f2_2.h(context);
                try {
                    settings.put("guestMode", true);
                    f2_2.m(context, settings);
                } catch (JSONException e) {
                    e.printStackTrace();
                    System.out.println("FAILED GUEST MODE");
                }
                // MainActivity opens even if the flag could not be set.
                context.startActivity(new Intent(context, MainActivity.class));
                break;
            case 2:
                context = this.activity;
                context.startActivity(new Intent(context, MainActivity.class));
                break;
            case 3:
            default:

                // The default branch requires a PrivacyActivity, or the cast throws
                // ClassCastException; any unlisted code lands here too.
                PrivacyActivity privacyActivity = (PrivacyActivity)this.activity;
                final JSONObject privacySettings = f2_2.h(privacyActivity);
                try {
                    privacySettings.put("acceptedPrivacyPolicy", true);
                    f2_2.m(privacyActivity, privacySettings);
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                }
                privacyActivity.startActivity(new Intent(privacyActivity, MainActivity.class));
                break;
        }
    }
}

// Stand-in for ARCore's install request: the helper, the activity and the parameters of a
// requested install.
package install;

import android.app.Activity;

import billing.InstallParams;

import com.google.ar.core.InstallHelper;

public class InstallRequest {
    public final InstallHelper helper;
    public final Activity activity;
    public final InstallParams params;

    public InstallRequest(InstallHelper helper, Activity activity, InstallParams params) {
        this.helper = helper;
        this.activity = activity;
        this.params = params;
    }
}

// Stand-in for androidx.core's ActivityRecreator lifecycle check: follows the lifecycle events of
// the activity being recreated.
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Only lists event names for the one held activity, matched by identity; androidx's callbacks act
 * on these events instead.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object activity;
    public final List<String> events = new ArrayList<>();

    private void note(Activity source, String event) {
        if (source == activity) {
            events.add(event);
        }
    }

    @Override
    public void onActivityCreated(Activity source, Bundle state) {
        note(source, "created");
    }

    @Override
    public void onActivityStarted(Activity source) {
        note(source, "started");
    }

    @Override
    public void onActivityResumed(Activity source) {
        note(source, "resumed");
    }

    @Override
    public void onActivityPaused(Activity source) {
        note(source, "paused");
    }

    @Override
    public void onActivityStopped(Activity source) {
        note(source, "stopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity source, Bundle state) {
        note(source, "saved");
    }

    @Override
    public void onActivityDestroyed(Activity source) {
        note(source, "destroyed");
    }
}

// Stand-in for the library class compat.ActivityCallbacks: only the members this app's code uses.
package compat;

public class ActivityCallbacks implements android.app.Application.ActivityLifecycleCallbacks {
    public Object activity;
    public void onActivityCreated(android.app.Activity a, android.os.Bundle b) { }
    public void onActivityStarted(android.app.Activity a) { }
    public void onActivityResumed(android.app.Activity a) { }
    public void onActivityPaused(android.app.Activity a) { }
    public void onActivityStopped(android.app.Activity a) { }
    public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) { }
    public void onActivityDestroyed(android.app.Activity a) { }
}

// Stand-in for the library class api.ErrorLifecycleCallback: only the members this app's code uses.
package api;

public class ErrorLifecycleCallback extends com.google.android.gms.common.api.internal.LifecycleCallback {
    public boolean started;
    public availability.AvailabilityHelper availabilityHelper;
    public java.util.concurrent.atomic.AtomicReference<Object> failureRef;
    public api.ErrorLifecycleCallback.ApiManager apiManager;
    public static interface ApiManager {
        void handleFailure(availability.ConnectionResult p0, int p1);
    }
}

// Stand-in for Play services' error-resolution lifecycle callback: whether it started, the
// availability helper, the failure in hand and the manager told of failures it cannot resolve.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.atomic.AtomicReference;

public class ErrorLifecycleCallback extends LifecycleCallback {
    public boolean started;
    public final GoogleApiAvailability availabilityHelper;
    public final AtomicReference<Object> failureRef = new AtomicReference<>();
    public final ApiManager apiManager;

    public ErrorLifecycleCallback(LifecycleFragment host, GoogleApiAvailability availabilityHelper, ApiManager apiManager) {
        super(host);
        this.availabilityHelper = availabilityHelper;
        this.apiManager = apiManager;
    }

    public interface ApiManager {
        void handleFailure(ConnectionResult result, int clientId);
    }
}

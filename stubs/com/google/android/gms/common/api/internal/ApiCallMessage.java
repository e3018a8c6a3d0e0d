// Stand-in for the Play services API manager's message (a registration task with its client).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.location.FusedLocationProviderClient;

public class ApiCallMessage {
    final RegisterListenerTask task;

    public ApiCallMessage(RegisterListenerTask task, int sequence, FusedLocationProviderClient client) {
        this.task = task;
    }
}

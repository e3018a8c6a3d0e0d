// Stand-in for the Play services registration pair (register call, unregister call
// and the run on connection suspended).
package com.google.android.gms.common.api.internal;

public class RegistrationPair {
    final RegisterListenerMethod register;

    public RegistrationPair(RegisterListenerMethod register, app.email.b0_2 unregister, NoOpRunnable onConnectionSuspended) {
        this.register = register;
    }
}

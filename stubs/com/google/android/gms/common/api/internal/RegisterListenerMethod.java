// Stand-in for the Play services register call of a listener registration, the one RegistrationMethods
// builds.
package com.google.android.gms.common.api.internal;

import a2.k_2;

public class RegisterListenerMethod implements Runnable {
    private final k_2 registration;

    public RegisterListenerMethod(k_2 registration, ListenerHolder holder, int methodKey) {
        this.registration = registration;
    }

    @Override
    public void run() {
        registration.register.run();
    }
}

// Stand-in for the Play services listener-registration task.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public class RegisterListenerTask implements Runnable {
    private final RegistrationPair registration;

    /**
     * taskSource is not kept, so this task never completes it, unlike the Play services
     * registration task.
     */
    public RegisterListenerTask(RegistrationPair registration, TaskCompletionSource taskSource) {
        this.registration = registration;
    }

    @Override
    public void run() {
        registration.register.run();
    }
}

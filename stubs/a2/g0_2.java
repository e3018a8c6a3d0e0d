// Stand-in for the Play services listener-registration task, named a2.g0_2 in the app's code.
package a2;

import com.google.android.gms.tasks.TaskCompletionSource;

public class g0_2 implements Runnable {
    private final a0_2 registration;

    public g0_2(a0_2 registration, TaskCompletionSource taskSource) {
        this.registration = registration;
    }

    @Override
    public void run() {
        registration.register.run();
    }
}

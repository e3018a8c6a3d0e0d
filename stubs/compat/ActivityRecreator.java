// Stand-in for androidx.core's ActivityRecreator: ActivityThread's performStopActivity, with and
// without a reason, found by reflection (null where the platform lacks it).
package compat;

import android.app.ActivityThread;
import android.os.IBinder;

import java.lang.reflect.Method;

public class ActivityRecreator {
    public static final Method stopWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method stopWithoutReason = find(IBinder.class, boolean.class);

    private static Method find(Class<?>... parameterTypes) {
        try {
            Method method = ActivityThread.class.getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}

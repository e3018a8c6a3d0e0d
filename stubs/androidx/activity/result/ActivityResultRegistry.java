// Stand-in for androidx.activity.result.ActivityResultRegistry: the request codes, keys, callbacks
// and pending results of the launched activities.
package androidx.activity.result;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActivityResultRegistry {
    public final Map<Integer, String> mRcToKey = new HashMap<>();
    public final Map<String, CallbackAndContract> mKeyToCallback = new HashMap<>();
    public final ArrayList<String> mLaunchedKeys = new ArrayList<>();
    public final Bundle mPendingResults = new Bundle();
    public final Map<String, Object> mParsedPendingResults = new HashMap<>();

    /**
     * Holds only the callback; androidx's version also holds the contract that parses the result.
     */
    public static class CallbackAndContract {
        public final ActivityResultCallback mCallback;

        public CallbackAndContract(ActivityResultCallback callback) {
            this.mCallback = callback;
        }
    }
}

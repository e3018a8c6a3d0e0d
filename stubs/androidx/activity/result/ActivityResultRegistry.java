// Stand-in for the library class androidx.activity.result.ActivityResultRegistry: only the members this app's code uses.
package androidx.activity.result;

public class ActivityResultRegistry {
    public java.util.Map<Integer, String> mRcToKey;
    public java.util.Map<String, androidx.activity.result.ActivityResultRegistry.CallbackAndContract> mKeyToCallback;
    public java.util.ArrayList<String> mLaunchedKeys;
    public android.os.Bundle mPendingResults;
    public java.util.Map<String, Object> mParsedPendingResults;
    public static class CallbackAndContract {
        public androidx.activity.result.ActivityResultCallback mCallback;
    }
}

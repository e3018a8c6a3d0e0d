// Stand-in for ComponentActivity's ActivityResultRegistry: dispatchResult hands a result to the
// callback of a launched request, or keeps it pending when no callback is registered.
package androidx.activity;

import android.app.Instrumentation.ActivityResult;
import android.content.Intent;

import androidx.activity.result.ActivityResultRegistry;

public class ComponentActivityResultRegistry extends ActivityResultRegistry {
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = mRcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackAndContract holder = mKeyToCallback.get(key);
        if (holder == null || holder.mCallback == null) {
            mPendingResults.putParcelable(key, data);
        } else if (mLaunchedKeys.remove(key)) {
            holder.mCallback.onActivityResult(new ActivityResult(resultCode, data));
        }
        return true;
    }
}

/*
 * Holds a kind, a code and two objects, and run picks its action by kind: 0 hands a parsed result
 * to a ComponentActivityResultRegistry callback, 1 dispatches a cancelled IntentSender result, 2
 * reports the current grant state of permissions to an activity, 4 notifies a list of EmojiCompat
 * init callbacks, and 5 and above drive camera device and capture session callbacks. The
 * constructors differ only in argument order or in how the callback list is built. Callers must
 * therefore supply target and argument of the types that run casts them to for the chosen kind.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import androidx.activity.result.ActivityResultRegistry;
import androidx.emoji2.text.EmojiCompat;

import purchase.ProductRequestBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

// Runnable whose behaviour is chosen by kind; code is a request or
// result code, target and argument the objects it works on.
public final class CodeTargetRunnable implements Runnable {
  /**
   * The only field that is not final, so the branch run takes can be changed after construction.
   */
  public int kind;
  public final Object argument;
  public final Object target;
  public final int code;

  /**
   * All three constructors store the same four values in different orders.
   */
  public CodeTargetRunnable(int code, int kind, Object argument, Object target) {
    this.kind = kind;
    this.argument = argument;
    this.target = target;
    this.code = code;
  }

  public CodeTargetRunnable(Object target, Object argument, int code, int kind) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
    this.code = code;
  }

  public CodeTargetRunnable(ComponentActivityResultRegistry registry, int code, Object argument, int kind) {
    this.kind = kind;
    this.target = registry;
    this.code = code;
    this.argument = argument;
  }

  /**
   * The list is copied, so later changes to the caller's list have no effect. A null list throws
   * before any field is set.
   */
  public CodeTargetRunnable(List list, int code, Throwable throwable) {
    // Always kind 4, so the list reaches the init-callback branch of run.
    this.kind = 4;
    if (list == null) {
      throw new NullPointerException("initCallbacks cannot be null");
    }
    this.argument = new ArrayList(list);
    this.code = code;
    this.target = throwable;
  }

  public CodeTargetRunnable(EmojiCompat.InitCallback initCallback, int code) {
    // toList runs first, so a null callback throws its own message before the list constructor is
    // reached.
    this(toList(initCallback), code, null);
  }

  public CodeTargetRunnable(int code, ArrayList<EmojiCompat.InitCallback> arrayList) {
    // Code comes first here, unlike in the list constructor it delegates to.
    this(arrayList, code, null);
  }

  private static List<EmojiCompat.InitCallback> toList(EmojiCompat.InitCallback initCallback) {
    if (initCallback != null) {
      // Arrays.asList gives a one-element fixed-size list; the constructor copies it into an
      // ArrayList anyway.
      return Arrays.asList(initCallback);
    }
    throw new NullPointerException("initCallback cannot be null");
  }

  @Override
  public void run() {
    // Fields are read into locals once; the branches below use those, and this.code directly.
    int kind = this.kind;
    int index = 0;
    Object target = this.target;
    Object argument = this.argument;
    switch (kind) {
      case 0:
        ActivityResultRegistry activityResultRegistry = (ComponentActivityResultRegistry) target;
        contract.ResultHolder resultHolder = (contract.ResultHolder) argument;
        // The request code is mapped back to the key the launcher was registered under; mRcToKey
        // is keyed by code.
        String key = activityResultRegistry.mRcToKey.get(this.code);
        // An unknown request code is ignored.
        if (key != null) {
          ActivityResultRegistry.CallbackAndContract callbackHolder = activityResultRegistry.mKeyToCallback.get(key);
          if (callbackHolder != null && callbackHolder.mCallback != null) {
            // The callback fires only if the key was still launched; otherwise the result is
            // dropped. With no callback, the result is parked in mParsedPendingResults.
            if (activityResultRegistry.mLaunchedKeys.remove(key)) {
              callbackHolder.mCallback.onActivityResult(resultHolder.data);
              break;
            } else {
              return;
            }
          } else {
            activityResultRegistry.mPendingResults.remove(key);
            activityResultRegistry.mParsedPendingResults.put(key, resultHolder.data);
            break;
          }
        }
        break;
      case 1:
        ComponentActivityResultRegistry activityResultRegistry2 = (ComponentActivityResultRegistry) target;
        Intent intent = new Intent();
        intent.setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
        intent.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) argument);
        // RESULT_CANCELED is dispatched, with the exception carried as an extra.
        activityResultRegistry2.dispatchResult(this.code, Activity.RESULT_CANCELED, intent);
        break;
      case 2:
        String[] permissions = (String[]) argument;
        // There is one result per permission in the same order, taken from the current grant
        // state. An empty array still reaches the listener.
        int[] grantResults = new int[permissions.length];
        // target must be an Activity that also implements permission.PermissionResultListener, or
        // the cast at the end throws ClassCastException.
        Activity activity = (Activity) target;
        PackageManager packageManager = activity.getPackageManager();
        String packageName = activity.getPackageName();
        int length = permissions.length;
        while (index < length) {
          // Example: {CAMERA, ACCESS_FINE_LOCATION} with only the camera granted gives
          // {PERMISSION_GRANTED, PERMISSION_DENIED}, that is {0, -1}; no dialog is shown, the
          // grants are only read.
          grantResults[index] = packageManager.checkPermission(permissions[index], packageName);
          index++;
        }
        ((permission.PermissionResultListener) activity).onRequestPermissionsResult(this.code, permissions, grantResults);
        break;
      case 3:
        // The value is read but not used.
        Object params = ((ProductRequestBuilder) argument).params;
        break;
      case 4:
        List list = (List) argument;
        // Size is read once; with code 1 and two callbacks, onInitialized runs on the first and
        // then the second, in list order.
        int size = list.size();
        // Code 1 calls onInitialized on each callback. Any other code only calls getClass, which
        // throws on a null entry.
        if (this.code != 1) {
          while (index < size) {
            ((EmojiCompat.InitCallback) list.get(index)).getClass();
            index++;
          }
          break;
        } else {
          while (index < size) {
            ((EmojiCompat.InitCallback) list.get(index)).onInitialized();
            index++;
          }
          break;
        }
      case 5:
        // Sub-code 1 swaps roles: target is the Consumer and argument the value handed to it; in
        // all other sub-codes argument is the callback and target the device or session.
        switch (this.code) {
          // Sub-codes 0, 2 and 3 drive device callbacks and 1 drives a Consumer. Codes 4 through 7
          // and any other value drive session callbacks.
          case 0: {
            ((CameraDevice.StateCallback) argument).onOpened((CameraDevice) target);
            break;
          }
          case 1:
            ((Consumer) target).accept(argument);
            break;
          case 2: {
            ((CameraDevice.StateCallback) argument).onDisconnected((CameraDevice) target);
            break;
          }
          case 3: {
            ((CameraDevice.StateCallback) argument).onClosed((CameraDevice) target);
            break;
          }
          case 4: {
            ((CameraCaptureSession.StateCallback) argument).onConfigured((CameraCaptureSession) target);
            break;
          }
          case 5: {
            ((CameraCaptureSession.StateCallback) argument).onConfigureFailed((CameraCaptureSession) target);
            break;
          }
          case 6: {
            ((CameraCaptureSession.StateCallback) argument).onReady((CameraCaptureSession) target);
            break;
          }
          case 7: {
            ((CameraCaptureSession.StateCallback) argument).onActive((CameraCaptureSession) target);
            break;
          }
          default: {
            ((CameraCaptureSession.StateCallback) argument).onClosed((CameraCaptureSession) target);
            break;
          }
        }
        break;
      // Any kind above 5 reports onError, with code as the error code.
      default: {
        ((CameraDevice.StateCallback) argument).onError((CameraDevice) target, this.code);
        break;
      }
    }
  }
}

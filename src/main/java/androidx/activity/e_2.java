/*
 * Bundles many small deferred jobs into one Runnable: the constructor stores a kind and a target,
 * and each call to run switches on kind, casts target to the type that branch expects and acts on
 * it. The branches cover an activity back press, drawable and view refreshes, a self-reposting
 * auto-scroll step, process-level pause and stop, billing client callbacks, guarded execution of
 * another Runnable, finishing a future or timing it out, and releasing texture data. target is the
 * only mutable state, and the future branch clears it once it has found an inner future, so a
 * later call does nothing.
 */
package androidx.activity;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.play_billing.a1_2;
import com.google.android.gms.internal.play_billing.f0_2;
import com.google.android.gms.internal.play_billing.g0_2;
import com.google.android.gms.internal.play_billing.i0_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.google.android.gms.internal.play_billing.t0_2;
import com.google.android.gms.internal.play_billing.v0_2;
import com.google.android.gms.internal.play_billing.x_2;
import com.google.android.gms.internal.play_billing.y0_2;
import com.google.android.gms.internal.play_billing.z0_2;
import com.google.ar.sceneform.rendering.TextureInternalData;
import com.google.ar.sceneform.utilities.AndroidPreconditions;

import widget.MenuPresenter;
import app.email.ResultCallback;
import widget.StateView;

import billing.BillingClient;
import billing.BillingResult;
import billing.BillingStatus;
import billing.BillingTask;

import drawable.AnimatedDrawable;
import executor.ExecutorLogger;
import scroll.AutoScroller;
import scroll.ScrollAnimator;
import scroll.ScrollHelper;
import cognito.EmailLookupTask;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

import compat.ViewCompatHelper;

// Runnable whose behaviour is chosen by kind; target holds the object it works on.
public final class e_2 implements Runnable {
  /**
   * Chooses the branch in run; it never changes after construction.
   */
  public final int kind;
  /**
   * Not final because the future branch sets it to null; its type must match kind, or the cast in
   * run throws ClassCastException.
   */
  public Object target;

  public e_2(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    // Local copies let the future branch keep using the target it read at the start after it
    // clears the field.
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        try {
          ComponentActivity.callSuperOnBackPressed((ComponentActivity) target);
          break;
        } catch (IllegalStateException e) {
          // Only a back press attempted after state was saved is swallowed; any other
          // IllegalStateException propagates.
          if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
            throw e;
          }
          break;
        }
      case 1:
        ((AnimatedDrawable) target).setRunning(true);
        ((AnimatedDrawable) target).invalidateSelf();
        break;
      case 2:
        final StateView stateView = (StateView) target;
        stateView.pendingCallback = null;
        stateView.drawableStateChanged();
        break;
      case 3:
        // The menu is refreshed only when both the menu view and its presenter exist; otherwise
        // nothing happens.
        ActionMenuView actionMenuView = ((Toolbar) target).mMenuView;
        if (actionMenuView != null) {
          MenuPresenter menuPresenter = actionMenuView.mPresenter;
          if (menuPresenter != null) {
            menuPresenter.updateMenu();
          }
        }
        break;
      case 4:
        AutoScroller autoScroller = (AutoScroller) target;
        if (autoScroller.running) {
          // The first step after a start resets the animator: start and last time become now,
          // endTime -1 means no end is set yet, and the start fraction is 0.5.
          if (autoScroller.needsStart) {
            autoScroller.needsStart = false;
            ScrollAnimator scrollAnimator = autoScroller.animator;
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            scrollAnimator.startTime = currentAnimationTimeMillis;
            scrollAnimator.endTime = -1L;
            scrollAnimator.lastTime = currentAnimationTimeMillis;
            scrollAnimator.startFraction = 0.5f;
          }
          ScrollAnimator scrollAnimator2 = autoScroller.animator;
          long endTime = scrollAnimator2.endTime;
          // Scrolling continues while no end is set (endTime <= 0) or now is within duration after
          // endTime, and the target can still scroll; otherwise running is cleared and the step
          // stops reposting itself.
          if ((endTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollAnimator2.duration + endTime) && autoScroller.canScroll()) {
            if (autoScroller.needsCancel) {
              autoScroller.needsCancel = false;
              long uptimeMillis = SystemClock.uptimeMillis();
              // A synthetic ACTION_CANCEL is delivered to the view once and recycled right after.
              MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
              autoScroller.view.onTouchEvent(cancelEvent);
              cancelEvent.recycle();
            }
            ScrollAnimator scrollAnimator3 = autoScroller.animator;
            // A zero lastTime means the reset above never ran, so no elapsed time can be measured.
            if (scrollAnimator3.lastTime == 0) {
              throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }
            long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
            float interpolate = scrollAnimator3.interpolate(currentAnimationTimeMillis2);
            long elapsed = currentAnimationTimeMillis2 - scrollAnimator3.lastTime;
            scrollAnimator3.lastTime = currentAnimationTimeMillis2;
            // The factor 4i - 4i² peaks at 1 for i = 0.5 and is 0 at 0 and 1; for example, 16 ms
            // elapsed at i = 0.5 with scale 2 gives 16 × 1 × 2 = 32, and the cast to int
            // truncates.
            int delta = (int) (elapsed * (interpolate * 4.0f + -4.0f * interpolate * interpolate) * scrollAnimator3.scale);
            ScrollHelper.scrollBy(autoScroller.scrollTarget, delta);
            // Reposting this same object runs the next step on the next animation frame.
            ViewCompatHelper.postOnAnimation(autoScroller.view, this);
          } else {
            autoScroller.running = false;
          }
        }
        break;
      case 6:
        ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) target;
        // Pause is dispatched only when nothing is resumed, and stop only when nothing is started
        // and pause was already sent, so stop never precedes pause.
        if (processLifecycleOwner.mResumedCounter == 0) {
          processLifecycleOwner.mPauseSent = true;
          processLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (processLifecycleOwner.mStartedCounter == 0 && processLifecycleOwner.mPauseSent) {
          processLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
          processLifecycleOwner.mStopSent = true;
        }
        break;
      case 7:
        ((EmailLookupTask) target).worker.execute();
        break;
      case 8:
        ResultCallback resultCallback = (ResultCallback) target;
        try {
          ((BillingClient) resultCallback.client).serviceConnection.onDisconnected();
        } catch (Throwable error) {
          // Any Throwable from the disconnect callback is caught here and passed to x_2.i, so it
          // does not leave run.
          x_2.i("BillingClient", "Exception calling onBillingServiceDisconnected.", error);
        }
        break;
      case 9:
        BillingTask billingTask = (BillingTask) target;
        BillingClient billingClient = billingTask.client;
        // The client state is set to 0, then the same UNKNOWN result is passed with code 24 to
        // logResult and to finish.
        billingClient.setState(0);
        BillingResult billingResult = BillingStatus.UNKNOWN;
        billingClient.logResult(billingTask.token, billingResult, 24);
        billingTask.finish(billingResult);
        break;
      case 10:
        try {
          ((Runnable) target).run();
          break;
        } catch (Exception e) {
          // Only Exception is caught and passed to the logger; an Error thrown by the wrapped
          // Runnable still propagates.
          ExecutorLogger.logFailure("Executor", "Background execution failure.", e);
          break;
        }
      case 11:
        a1_2 resultFuture = (a1_2) target;
        if (resultFuture != null) {
          y0_2 innerFuture = resultFuture.h;
          if (innerFuture != null) {
            // Runs only once: the target is dropped before the future is handled.
            this.target = null;
            // If the inner future is done, its result path is taken; if not, the timeout path
            // builds a message, and the finally block cancels the inner future with true even if
            // building the message throws.
            if (innerFuture.isDone()) {
              Object state = resultFuture.a;
              if (state == null) {
                if (innerFuture.isDone()) {
                  if (p0_2.d(resultFuture, null, v0_2.m(innerFuture))) {
                    v0_2.p(resultFuture);
                  }
                } else {
                  g0_2 setFutureTask = new g0_2(resultFuture, innerFuture);
                  if (p0_2.d(resultFuture, null, setFutureTask)) {
                    try {
                      innerFuture.a(setFutureTask, t0_2.INSTANCE);
                    } catch (Throwable failure) {
                      // i0_2.b is kept as the fallback when constructing a new i0_2 around the
                      // failure throws.
                      i0_2 failureHolder = i0_2.b;
                      try {
                        failureHolder = new i0_2(failure);
                      } catch (Exception | Error ignored) {
                      }
                      p0_2.d(resultFuture, setFutureTask, failureHolder);
                    }
                  } else {
                    state = resultFuture.a;
                  }
                }
              }
              // When the state read from resultFuture.a is an f0_2, the inner future is cancelled
              // using that object's a field.
              if (state instanceof f0_2) {
                innerFuture.cancel(((f0_2) state).a);
              }
            } else {
              try {
                Delayed delayed = resultFuture.i;
                resultFuture.i = null;
                String message = "Timed out";
                String fullMessage;
                try {
                  if (delayed != null) {
                    // The delay's sign is dropped; for example, a 25 ms lag gives "Timed out
                    // (timeout delayed by 25 ms after scheduled time)", while 10 ms or less keeps
                    // plain "Timed out".
                    long abs = Math.abs(delayed.getDelay(TimeUnit.MILLISECONDS));
                    if (abs > 10) {
                      message = "Timed out (timeout delayed by " + abs + " ms after scheduled time)";
                    }
                  }
                  // If toString throws, the catch records a failure carrying the shorter message
                  // and then rethrows.
                  fullMessage = message + ": " + innerFuture.toString();
                } catch (Throwable failure) {
                  z0_2 timeoutFailure = new z0_2(message);
                  if (p0_2.d(resultFuture, null, new i0_2(timeoutFailure))) {
                    v0_2.p(resultFuture);
                  }
                  throw failure;
                }
                if (p0_2.d(resultFuture, null, new i0_2(new z0_2(fullMessage)))) {
                  v0_2.p(resultFuture);
                }
              } finally {
                innerFuture.cancel(true);
              }
            }
          }
        }
        break;
      default:
        // Any kind not matched above reaches this branch, which runs the UI thread check first; a
        // null target skips the release.
        AndroidPreconditions.checkUiThread();
        TextureInternalData textureInternalData = (TextureInternalData) target;
        if (textureInternalData != null) {
          textureInternalData.release();
        }
        break;
    }
  }
}

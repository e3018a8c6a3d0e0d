/*
 * Robolectric tests that drive the e_2, CodeTargetRunnable and CallbackTask runnables with
 * different integer codes and targets. They check the side effects each code is expected to have
 * on activities, views, futures, result registries, lifecycle callbacks, textures and camera
 * callbacks. Almost every test calls run directly on the test thread; one uses a worker thread.
 * The shared seen list records callback output in order, and activity is a fully set-up plain
 * Activity used as context and host.
 */
package androidx.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.app.Instrumentation.ActivityResult;
import android.content.IntentSender.SendIntentException;
import android.graphics.drawable.StateListDrawable;
import android.hardware.camera2.*;
import android.widget.*;

import androidx.activity.result.ActivityResultRegistry.CallbackAndContract;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.EmojiCompat;
import androidx.lifecycle.*;

import app.email.*;
import billing.InstallParams;
import com.google.android.filament.*;
import com.google.android.gms.internal.play_billing.*;
import com.google.ar.core.InstallHelper;
import com.google.ar.sceneform.rendering.*;
import compat.ActivityCallbacks;
import contract.ResultHolder;
import drawable.AnimatedDrawable;
import install.InstallRequest;
import menu.SheetMenu;
import permission.PermissionResultListener;
import scroll.*;
import widget.*;

import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryRunnablesTest {
    /**
     * JUnit makes a new instance per test method, so seen starts empty in each test; tests compare
     * it with exact lists, so both order and count matter.
     */
    private final List<Object> seen = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void backPressFinishesTheActivity() {
        ComponentActivity component = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        new e_2(0, component).run();
        assertTrue(component.isFinishing());
    }

    @Test
    public void drawableRunsAndViewsRefresh() {
        AnimatedDrawable drawable = new AnimatedDrawable(0xff00ff00);
        new e_2(1, drawable).run();
        assertTrue(drawable.running);

        StateView stateView = new StateView(activity);
        StateListDrawable background = new StateListDrawable();
        stateView.setBackground(background);
        background.setState(new int[] {android.R.attr.state_pressed});
        // pendingCallback starts non-null so the test can see code 2 clear it. The pressed state
        // is set on the background first, so the last assert shows the background now holds the
        // view's own drawable state.
        stateView.pendingCallback = seen;
        new e_2(2, stateView).run();
        assertNull(stateView.pendingCallback);
        assertArrayEquals(stateView.getDrawableState(), background.getState());

        ActionMenuView menuView = new ActionMenuView(activity);
        PopupMenu popup = new PopupMenu(activity, menuView);
        popup.getMenu().add("Export");
        // Only the first child is checked, and it must show Export, the first item added.
        popup.getMenu().add("Hidden").setVisible(false);
        menuView.mPresenter = new MenuPresenter(popup.getMenu(), menuView);
        new e_2(3, new Toolbar(menuView)).run();
        assertEquals("Export", ((TextView) menuView.getChildAt(0)).getText().toString());
    }

    @Test
    public void autoScrollRunsEachFrameUntilTheEnd() {
        ScrollView scrollView = new ScrollView(activity);
        TextView content = new TextView(activity);
        content.setMinHeight(1000);
        scrollView.addView(content);
        // A 300-pixel-high scroll view over 1000-pixel content gives a maximum scroll of 1000 −
        // 300 = 700, the value asserted after the run.
        activity.setContentView(scrollView, new LinearLayout.LayoutParams(100, 300));
        // Idling lets layout run, so the views have real sizes before any scrolling.
        ShadowLooper.idleMainLooper();
        AutoScroller scroller = new AutoScroller(scrollView, new ScrollAnimator(1f, 100));
        // Both flags are set, so the scroller is in its running, needs-start state when code 4
        // runs; by the end it must have reached 700 and cleared running.
        scroller.running = scroller.needsStart = true;

        new e_2(4, scroller).run();
        // Idling the main looper runs whatever the run posted to it before the asserts look at the
        // scroll position.
        ShadowLooper.idleMainLooper();

        assertEquals(700, scrollView.getScrollY());
        assertFalse(scroller.running);
    }

    @Test
    public void processStopsAndExecutorFailureIsLogged() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        new e_2(6, owner).run();
        // Code 6 must send both pause and stop, leaving the owner's registry in CREATED.
        assertTrue(owner.mPauseSent && owner.mStopSent);
        assertEquals(Lifecycle.State.CREATED, owner.mRegistry.getCurrentState());

        // Code 10 runs a task that throws. The test expects the exception to be logged under the
        // Executor tag rather than escape run.
        new e_2(10, (Runnable) () -> { throw new IllegalStateException("disk full"); }).run();
        assertEquals("disk full", ShadowLog.getLogsForTag("Executor").get(0).throwable.getMessage());
    }

    @Test
    public void timeoutFutureTakesTheDoneResultOrTimesOut() {
        // done is completed before it is wrapped, so code 11 must copy its value into result.a and
        // fire the listener, which was added with a direct executor.
        y0_2 done = new y0_2();
        done.set("price");
        a1_2 result = new a1_2(done);
        result.a(() -> seen.add("listener"), Runnable::run);
        new e_2(11, result).run();
        assertEquals("price", result.a);
        assertEquals(List.of("listener"), seen);

        // With an uncompleted future, code 11 must leave result.a as an i0_2 whose failure starts
        // with "Timed out: " and the source future holding an f0_2.
        y0_2 pending = new y0_2();
        result = new a1_2(pending);
        new e_2(11, result).run();
        assertTrue(((i0_2) result.a).failure.getMessage().startsWith("Timed out: "));
        assertTrue(pending.a instanceof f0_2);
    }

    @Test
    public void activityResultsReachTheLaunchedCallback() {
        ComponentActivityResultRegistry registry = new ComponentActivityResultRegistry();
        // Each request code is mapped to a key, a callback that adds to seen, and a launched
        // entry, so both runnables find a complete registration.
        for (int code = 1; code <= 2; code++) {
            registry.mRcToKey.put(code, "key" + code);
            registry.mKeyToCallback.put("key" + code, new CallbackAndContract(seen::add));
            registry.mLaunchedKeys.add("key" + code);
        }
        // Type 0 delivers its held value as is. Type 1 with a SendIntentException must arrive as a
        // cancelled ActivityResult carrying the exception extra.
        new CodeTargetRunnable(registry, 1, new ResultHolder("photo"), 0).run();
        new CodeTargetRunnable(registry, 2, new SendIntentException("gone"), 1).run();

        assertEquals("photo", seen.get(0));
        ActivityResult result = (ActivityResult) seen.get(1);
        assertEquals(Activity.RESULT_CANCELED, result.getResultCode());
        assertTrue(result.getResultData().hasExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"));
    }

    /**
     * Keeps the grant results it is handed, so the test can compare them with the expected array.
     */
    public static class PermissionActivity extends Activity implements PermissionResultListener {
        int[] results;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            results = grantResults;
        }
    }

    @Test
    public void permissionResultsFollowTheGrants() {
        PermissionActivity asking = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Two permissions are asked for together; the expected grants are 0 then -1, the
        // platform's granted and denied values.
        new CodeTargetRunnable(asking, new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 4, 2).run();
        assertArrayEquals(new int[] {0, -1}, asking.results);
    }

    @Test
    public void emojiCallbacksHearTheLoad() {
        EmojiCompat.InitCallback callback = new EmojiCompat.InitCallback() {
            @Override
            public void onInitialized() {
                seen.add("ready");
            }
        };
        // Codes 1 and 2 both run against the same callback, yet only one "ready" is expected, so
        // exactly one of them may reach onInitialized.
        new CodeTargetRunnable(callback, 1).run();
        new CodeTargetRunnable(callback, 2).run();
        assertEquals(List.of("ready"), seen);
    }

    @Test
    public void overflowPopupOpensBelowTheMenuView() {
        TextView menuView = new TextView(activity);
        activity.setContentView(menuView);
        SheetPresenter presenter = new SheetPresenter(new SheetMenu(seen::add), menuView);
        // openRunnable starts non-null, so the test can confirm that code 0 clears it once the
        // sheet is shown.
        presenter.openRunnable = seen;
        Sheet sheet = new Sheet(new TextView(activity), menuView);

        new CallbackTask(presenter, 0, sheet).run();

        assertTrue(sheet.isShowing() && presenter.overflowPopup == sheet && presenter.openRunnable == null);
        // seen must hold only the presenter's menu, delivered once through the SheetMenu callback.
        assertEquals(List.of(presenter.menu), seen);
    }

    @Test
    public void recreationCallbacksFollowTheStoppedActivityUntilUnregistered() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity recreated = controller.get();
        ActivityCallbacks callbacks = new ActivityCallbacks();
        recreated.getApplication().registerActivityLifecycleCallbacks(callbacks);

        // The three tasks run in this order before the activity is destroyed. Only "paused" and
        // "stopped" may be recorded, so the destroy must add no event to the callbacks.
        new CallbackTask(recreated, 1, callbacks).run();
        new CallbackTask(recreated.getActivityToken(), 3, ActivityThread.currentActivityThread()).run();
        new CallbackTask(callbacks, 2, recreated.getApplication()).run();
        controller.destroy();

        assertEquals(List.of("paused", "stopped"), callbacks.events);
    }

    @Test
    public void texturesAndStreamsAreReleasedOnTheUiThreadOnly() throws Exception {
        Texture offThread = new Texture(), texture = new Texture();
        Stream stream = new Stream();
        // Code 5 on a worker thread must throw IllegalStateException there and leave offThread out
        // of the engine's destroyed list. The handler records the exception's class in seen.
        Thread worker = new Thread(new e_2(5, new TextureInternalData(offThread)));
        worker.setUncaughtExceptionHandler((thread, error) -> seen.add(error.getClass()));
        worker.start();
        // join makes the handler's entry in seen visible before the asserts read it.
        worker.join();

        new e_2(5, new TextureInternalData(texture)).run();
        // Code 22 with a Stream and a null argument must put the stream in the engine's destroyed
        // list.
        new CallbackTask(stream, 22, null).run();

        assertEquals(List.of(IllegalStateException.class), seen);
        List<Object> destroyed = EngineInstance.getEngine().destroyed;
        assertTrue(destroyed.contains(texture) && destroyed.contains(stream) && !destroyed.contains(offThread));
    }

    @Test
    public void cameraCallbacksFollowTheirCodes() {
        CameraDevice.StateCallback device = new CameraDevice.StateCallback() {
            public void onOpened(CameraDevice camera) { seen.add("opened"); }
            public void onDisconnected(CameraDevice camera) { seen.add("disconnected"); }
            public void onError(CameraDevice camera, int error) { seen.add("error " + error); }
        };
        // The last argument chooses the callback kind. With 5, the third argument picks the event:
        // 0 opened, 1 frame, 2 disconnected, 4 configured. With 6, the 3 must reach onError as the
        // error code. The expected list follows the order of the runs.
        new CodeTargetRunnable(null, device, 0, 5).run();
        new CodeTargetRunnable((Consumer<Object>) seen::add, "frame", 1, 5).run();
        new CodeTargetRunnable(null, device, 2, 5).run();
        new CodeTargetRunnable(null, new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession session) { seen.add("configured"); }
            public void onConfigureFailed(CameraCaptureSession session) { }
        }, 4, 5).run();
        new CodeTargetRunnable(null, device, 3, 6).run();
        assertEquals(List.of("opened", "frame", "disconnected", "configured", "error 3"), seen);
    }

    @Test
    public void installTimeoutLaunchesTheFullscreenInstallOnce() {
        AtomicBoolean launched = new AtomicBoolean();
        InstallRequest request = new InstallRequest(new InstallHelper(), activity, new InstallParams());
        // Run twice with the same request and flag, yet only one install activity may start: the
        // second getNextStartedActivity must return null.
        new CallbackTask(request, 21, launched).run();
        new CallbackTask(request, 21, launched).run();
        assertEquals("com.google.ar.core.InstallActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

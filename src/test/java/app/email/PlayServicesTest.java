/*
 * Runs Play services callback objects through CallbackTask, each time with a numeric code and an
 * argument, and checks the effect on a client, listener, activity or task. All tests share the
 * list seen as an ordered log. They also share the ConnectionEntry mapped under key in manager,
 * and failures reached through a ConnectionState end up as entry.failure. The last test checks
 * that MainDispatcher hands work from another thread to the main looper, where it only runs once
 * that looper is idled.
 */
package app.email;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.*;

import com.google.android.gms.common.api.internal.*;
import app.sync.MainDispatcher;
import com.google.android.gms.common.*;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.internal.*;
import com.google.android.gms.tasks.*;
import purchase.ProductRequestBuilder;
import com.google.android.gms.tasks.TaskRunner;
import se.tornetra.height.R;
import com.google.android.gms.signin.internal.SignInResponse;
import com.google.android.gms.common.api.internal.ConnectionState;

import java.io.IOException;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
    /**
     * Callbacks and listeners append here, so a single assertion can check both what was reported
     * and in which order.
     */
    private final List<Object> seen = new ArrayList<>();
    private final ApiKey key = new ApiKey("location");
    private final ClientMap manager = new ClientMap();
    private final ConnectionEntry entry = new ConnectionEntry();

    {
        // This instance initializer runs before every test, so each test starts with entry mapped
        // under key. The failure assertions read entry.failure through that mapping.
        manager.connections.put(key, entry);
    }

    @Test
    public void connectionResultAsksTheServiceOrReportsTheFailure() {
        GmsClient client = new GmsClient(false, Set.of("profile"));
        ConnectionState state = new ConnectionState(manager, key, client);

        // The client has not been connected yet. The test therefore expects the callback to
        // disconnect it with the broker message and store error code 10, even though the result
        // passed in is 0.
        new CallbackTask(state, 14, new ConnectionResult(0)).run();
        assertEquals("Failed to get service from broker.", client.disconnectReason);
        assertEquals(10, entry.failure.errorCode);

        // Once the client is connected, a zero result makes the client request the scopes it was
        // built with instead of failing. A non-zero result such as 7 reaches the entry unchanged.
        client.connect();
        new CallbackTask(state, 14, new ConnectionResult(0)).run();
        assertEquals(Set.of("profile"), client.requestedScopes);
        new CallbackTask(state, 14, new ConnectionResult(7)).run();
        assertEquals(7, entry.failure.errorCode);
    }

    @Test
    public void resolvedValueReachesTheListener() {
        ProductRequestBuilder listener = new ProductRequestBuilder();
        // The second run carries a null value, and the assertion shows that listener.params still
        // holds "monthly" afterwards, so a null does not overwrite it.
        new CallbackTask(listener, 15, new ValueHolder("monthly")).run();
        new CallbackTask(listener, 15, new ValueHolder(null)).run();
        assertEquals("monthly", listener.params);
    }

    @Test
    public void signedInAccountIsHandedToTheClient() {
        GmsClient client = new GmsClient(true, Set.of());
        client.connect();
        ConnectionState state = new ConnectionState(manager, key, client);
        // The connection is flagged ready and the client is already connected before the sign-in
        // response arrives.
        state.readyForService = true;
        Binder binder = new Binder();
        IAccountAccessor accessor = () -> binder;
        // For this descriptor, queryLocalInterface on the binder returns accessor, so the binder
        // inside the response turns back into the same object, which assertSame checks.
        binder.attachInterface(accessor, "com.google.android.gms.common.internal.IAccountAccessor");
        SignInCoordinator coordinator = new SignInCoordinator(state, Set.of("email"), () -> seen.add("disconnected"));

        new CallbackTask(coordinator, 16, new SignInResponse(new ConnectionResult(0),
                new ResolveAccountResponse(new ConnectionResult(0), binder))).run();
        assertSame(accessor, client.accessor);
        assertEquals(Set.of("email"), client.requestedScopes);
        // A failed sign-in with code 4 is recorded on the entry. The success and the failure each
        // call the coordinator's disconnect callback, which is why seen holds two entries.
        new CallbackTask(coordinator, 16, new SignInResponse(new ConnectionResult(4), null)).run();
        assertEquals(4, entry.failure.errorCode);
        assertEquals(List.of("disconnected", "disconnected"), seen);
    }

    @Test
    public void connectionErrorsAreResolvedShownOrHandedOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ErrorLifecycleCallback callback = new ErrorLifecycleCallback(new LifecycleFragment(activity),
                new GoogleApiAvailability(), (result, clientId) -> seen.add(result.errorCode + "/" + clientId));
        callback.started = true;
        PendingIntent resolution = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);

        // Code 6 with a PendingIntent is resolved by starting GoogleApiActivity for result with
        // request code 1.
        new CallbackTask(callback, 17, new ConnectionFailure(new ConnectionResult(6, resolution), 3)).run();
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GoogleApiActivity.class.getName() + " 1", started.intent.getComponent().getClassName() + " " + started.requestCode);

        // Code 2 has no resolution, so the test expects a dialog whose message is the gms_update
        // string.
        new CallbackTask(callback, 17, new ConnectionFailure(new ConnectionResult(2), 3)).run();
        assertEquals(activity.getString(R.string.gms_update),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // With the Play services package installed, code 18 shows a dialog. It closes once a
        // package-added broadcast for that package reaches the main looper, which idle() forces.
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(activity.getPackageManager()).installPackage(playServices);
        new CallbackTask(callback, 17, new ConnectionFailure(new ConnectionResult(18), 3)).run();
        AlertDialog updating = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(updating.isShowing());
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.google.android.gms")));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(updating.isShowing());

        // Code 8 is neither resolved nor shown; it goes to the failure handler as
        // errorCode/clientId. It is the only item in seen, so none of the earlier cases reached
        // that handler.
        new CallbackTask(callback, 17, new ConnectionFailure(new ConnectionResult(8), 3)).run();
        assertEquals(List.of("8/3"), seen);
    }

    @Test
    public void continuationsCompleteTheirTaskAndListeners() {
        // Every TaskState completion and the TaskListener append to seen, so the final list
        // records the order in which things completed.
        TaskState.CompletionListener completed = seen::add;
        TaskState cancelled = new TaskState(completed);
        cancelled.cancelled = true;
        TaskState failed = new TaskState(completed);
        // setException completes failed right away, so failed is logged before any continuation
        // runs. Setting cancelled by hand logs nothing.
        failed.setException(new IOException("offline"));
        TaskState[] targets = {new TaskState(completed), new TaskState(completed)};
        TaskRunner runner = new TaskRunner();

        // Code 19 copies the source's outcome into the wrapped target: the cancellation into
        // targets[0] and the IOException into targets[1]. Code 20 with a TaskListener passes the
        // source task itself, so cancelled shows up last.
        new CallbackTask(new TaskWrapper(runner, targets[0]), 19, cancelled).run();
        new CallbackTask(new TaskWrapper(runner, targets[1]), 19, failed).run();
        new CallbackTask(new TaskWrapper(runner, (TaskListener) seen::add), 20, cancelled).run();

        assertTrue(targets[0].completed && targets[0].cancelled);
        assertTrue(targets[1].exception instanceof IOException);
        assertEquals(List.of(failed, targets[0], targets[1], cancelled), seen);
    }

    @Test
    public void mainDispatcherRunsOnTheMainThread() throws Exception {
        // The runnable is queued from a worker thread and only runs when the main looper is idled
        // after join, so seen holds exactly the main thread.
        Thread worker = new Thread(() -> MainDispatcher.INSTANCE.dispatcher.execute(() -> seen.add(Thread.currentThread())));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Looper.getMainLooper().getThread()), seen);
    }
}

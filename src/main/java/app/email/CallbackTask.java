/*
 * Bundles many unrelated deferred actions into one Runnable: the integer type picks what run()
 * does with the untyped operands obj and obj2, and each case casts them to the classes it needs.
 * The actions cover opening a popup menu, reflective activity stopping, a chained e-mail
 * registration flow, billing callbacks and timeouts, Play services connection and sign-in
 * handling, task completion, an install timeout and the release of rendering resources. Some cases
 * build further CallbackTask instances: type 8 starts a thread running type 7, which posts type 5
 * or 6 back to the main thread, so a type 5 or 6 task's obj must be the type 7 task that created
 * it. Any type outside 0 to 22 posts the e-mail address in obj2 to two mailing-list contact
 * endpoints over HTTPS, on the calling thread.
 */
package app.email;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.filament.Stream;
import com.google.android.filament.Texture;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.play_billing.BillingLogger;
import com.google.android.gms.internal.play_billing.Empty;
import com.google.android.gms.internal.play_billing.FailedFuture;
import com.google.android.gms.internal.play_billing.Preconditions;
import com.google.ar.core.InstallHelper;
import com.google.ar.sceneform.rendering.EngineInstance;
import com.google.ar.sceneform.rendering.IEngine;
import com.google.ar.sceneform.utilities.AndroidPreconditions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.common.api.internal.ConnectionEntry;
import com.google.android.gms.common.api.internal.ConnectionFailure;
import com.google.android.gms.common.api.internal.ErrorLifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.api.internal.PackageAddedReceiver;
import com.google.android.gms.common.api.internal.SignInCoordinator;
import com.google.android.gms.common.api.internal.ValueHolder;
import api.ValueListener;
import cognito.AuthSession;
import cognito.CognitoClient;
import cognito.CognitoRegisterTask;
import cognito.EmailLookupTask;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.PackageChecker;
import purchase.ProductRequestBuilder;
import registration.RegistrationContext;
import billing.BillingClient;
import billing.BillingConfig;
import billing.BillingResult;
import billing.BillingResults;
import billing.BroadcastListener;
import billing.InitialPurchaseListener;
import billing.InstallParams;
import cognito.AuthResult;
import cognito.AuthResultHolder;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.AccountAccessorStub;
import com.google.android.gms.common.internal.ConnectionErrorMessages;
import com.google.android.gms.common.internal.GmsConstants;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import compat.ActivityCallbacks;
import compat.ActivityRecreator;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.TaskListener;
import com.google.android.gms.tasks.TaskState;
import com.google.android.gms.tasks.TaskWrapper;
import function.ResultConsumer;
import install.InstallRequest;
import app.listeners.SubmitClickListener;
import com.google.android.gms.common.logging.Logger;
import menu.SheetMenu;
import com.google.android.gms.tasks.TaskRunner;
import se.tornetra.height.GuestActivity;
import se.tornetra.height.R;
import com.google.android.gms.signin.internal.SignInResponse;
import com.google.android.gms.common.api.internal.ConnectionState;
import state.ResultHandler;
import util.Strings;
import app.input.MultiPurposeWorker;

/**
 * Holds no state beyond its three final fields; all mutable state lives in the objects it is
 * given.
 */
public final class CallbackTask implements Runnable {

    // Selects which task run() performs.
    public final int type;
    /**
     * First operand; its class depends on type, for example the SheetPresenter for type 0, the
     * AuthSession for type 7 and the ResultHandler for type 18.
     */
    public final Object obj;
    /**
     * Second operand; on the default subscription path it must be the e-mail address String, and
     * for types 5 and 6 it is the result or the exception being delivered.
     */
    public final Object obj2;

    /**
     * Takes the operands in obj, type, obj2 order; type 7 builds its type 5 and 6 follow-ups this
     * way, with obj set to the creating task.
     */
    public CallbackTask(Object obj, int type, Object obj2) {
        this.type = type;
        this.obj = obj;
        this.obj2 = obj2;
    }

    /**
     * Fills the same fields as the other constructor, but with the second operand first and the
     * type last; because both operand parameters are Object, the compiler cannot catch arguments
     * passed in the wrong order.
     */
    public CallbackTask(Object obj2, Object obj, int type) {
        this.type = type;
        this.obj2 = obj2;
        this.obj = obj;
    }

    /**
     * Each case ends in its own return or throw, so no case falls through into the next.
     */
    @Override
    public final void run() {
        switch (this.type) {
            // Opens an overflow sheet. The menu callback is told of the mode change first, and the
            // sheet is then shown only while the menu view is attached to a window, since
            // getWindowToken() is null for a detached view.
            case 0:
                SheetPresenter sheetPresenter = (SheetPresenter) this.obj;
                SheetMenu sheetMenu = sheetPresenter.menu;
                if (sheetMenu != null && sheetMenu.callback != null) {
                    sheetMenu.callback.onMenuModeChange(sheetMenu);
                }
                View view = (View) sheetPresenter.menuView;
                if (view != null && view.getWindowToken() != null) {
                    Sheet overflowSheet = (Sheet) this.obj2;
                    boolean shown = overflowSheet.isShowing();
                    // A sheet without an anchor view is not shown here; overflowPopup is set only
                    // when the sheet ends up showing, whether it already was or this call showed
                    // it.
                    if (!shown && overflowSheet.anchorView != null) {
                        overflowSheet.showPopup(0, 0, false, false);
                        shown = true;
                    }
                    if (shown) {
                        sheetPresenter.overflowPopup = overflowSheet;
                    }
                }
                // Cleared on every path, including a detached view, so the presenter no longer
                // holds this task as its pending open action.
                sheetPresenter.openRunnable = null;
                return;
            // Stores obj as the activity tracked by the callbacks object in obj2.
            case 1:
                ((ActivityCallbacks) this.obj2).activity = this.obj;
                return;
            // Detaches the ActivityCallbacks in obj from the Application in obj2, so they stop
            // receiving lifecycle events.
            case 2:
                ((Application) this.obj2).unregisterActivityLifecycleCallbacks((ActivityCallbacks) this.obj);
                return;
            // Stops an activity through reflected methods: obj2 is the receiver of the call and
            // obj its first argument. The variant that also takes a reason string is used whenever
            // it is non-null.
            case 3:
                try {
                    if (ActivityRecreator.stopWithReason != null) {
                        ActivityRecreator.stopWithReason.invoke(this.obj2, this.obj, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        ActivityRecreator.stopWithoutReason.invoke(this.obj2, this.obj, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e) {
                    // Only an exception of exactly class RuntimeException whose message starts
                    // with "Unable to stop" is rethrown; subclasses, null messages and other
                    // messages are swallowed. For example, an IllegalStateException with that
                    // message is dropped, while new RuntimeException("Unable to stop activity")
                    // propagates.
                    if (e.getClass() != RuntimeException.class || e.getMessage() == null || !e.getMessage().startsWith("Unable to stop")) {
                        return;
                    }
                    throw e;
                } catch (Throwable throwable) {
                    // Reflection failures and any other Throwable are logged and not propagated.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
                    return;
                }
            // Forwards the exception in obj2 to the lookup task's failure callback.
            case 4:
                ((EmailLookupTask) this.obj).callback.onFailure((Exception) this.obj2);
                return;
            // When posted by type 7 this runs on the main looper, which Android requires because
            // it changes views. obj is that type 7 task, whose obj2 holds the ResultCallback for
            // the registration flow.
            case 5:
                ResultCallback resultCallback = (ResultCallback) ((CallbackTask) this.obj).obj2;
                AuthResult authResult = ((AuthResultHolder) this.obj2).result;
                System.out.println("OWN_DEBUG: IN FAILURE SUCCESS");
                final SubmitClickListener submitClickListenerNew;
                // Switches the guest screen from e-mail entry to code entry. The same field is
                // cleared and reused with the verification code hint, the text box gets the
                // verification_mailbox message and the button is relabelled.
                EditText emailForm = (EditText) ((GuestActivity) ((RegistrationContext) resultCallback.owner).target).findViewById(R.id.getEmail);
                emailForm.setHint(R.string.verificationCode);
                emailForm.setText("");
                TextView verificationBox = (TextView) ((GuestActivity) ((RegistrationContext) resultCallback.owner)
                        .target).findViewById(R.id.guestTextBox);
                verificationBox.setText(R.string.verification_mailbox);
                Button submitEmail = (Button) ((GuestActivity) ((RegistrationContext) resultCallback.owner).target)
                        .findViewById(R.id.submitEmail);
                submitEmail.setText(R.string.verify);
                // The new listener replaces the one the submit button had, so the next tap is
                // handled in mode 1 with the AuthSession taken from the callback's payload.
                submitClickListenerNew = new SubmitClickListener(
                        resultCallback, verificationBox, (AuthSession) resultCallback.payload, emailForm, 1);
                submitEmail.setOnClickListener(submitClickListenerNew);
                return;
            // Failure counterpart of type 5: the exception caught by type 7 goes to onFailure of
            // the ResultCallback held by the creating type 7 task.
            case 6:
                ((ResultCallback) ((CallbackTask) this.obj).obj2).onFailure((Exception) this.obj2);
                return;
            // Runs on the thread started by type 8, so fetchResult is called off the main thread;
            // the outcome is posted back through a Handler bound to the main looper.
            case 7:
                AuthSession authSession = (AuthSession) this.obj;

                Handler handler = new Handler(authSession.context.getMainLooper());
                CallbackTask callbackRunnable;
                // Any exception from fetchResult becomes a type 6 task instead of escaping the
                // thread. In both outcomes the new task's obj is this task, so types 5 and 6 can
                // reach its ResultCallback.
                try {
                    AuthResultHolder authResultHolder = AuthSession.fetchResult(authSession);
                    callbackRunnable = new CallbackTask(this, 5, authResultHolder);
                } catch (Exception exception) {
                    callbackRunnable = new CallbackTask(this, 6, exception);
                }
                handler.post(callbackRunnable);
                return;
            // Creates a session for the stored e-mail, wraps it with the registration context in a
            // ResultCallback, and hands both to a type 7 task on a new thread, so this case
            // returns without waiting.
            case 8:
                CognitoRegisterTask cognitoRegisterTask = (CognitoRegisterTask) this.obj;
                RegistrationContext registrationContext = cognitoRegisterTask.registrationContext;
                System.out.println("ON FAILURE");
                CognitoClient cognitoClient = (CognitoClient) registrationContext.client;
                // registrationContext.email must hold a String, or the cast throws.
                AuthSession newSession = cognitoClient.createSession((String) registrationContext.email);
                ResultCallback registrationCallback = new ResultCallback(registrationContext, newSession, 28);
                CallbackTask sessionTask = new CallbackTask(newSession, 7, registrationCallback);
                new Thread(sessionTask).start();
                return;
            // Notifies the BroadcastManager's listener with a null update, or only logs when no
            // listener is set.
            case 9:
                BillingClient billingClient = (BillingClient) this.obj2;
                if (((BroadcastListener) billingClient.broadcastManager.listener) != null) {
                    ((BroadcastListener) billingClient.broadcastManager.listener).onUpdate(null);
                    return;
                } else {
                    BillingLogger.logMessage("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            // Timeout watchdog for an async billing call. If the future in obj2 has not finished
            // when this runs, it is cancelled with interruption, and the optional Runnable in obj
            // runs as the timeout handler.
            case 10:
                Future timedFuture = (Future) this.obj2;
                // A future that has already completed or been cancelled is left alone and the
                // handler does not run, so a normal completion never reaches the timeout path.
                if (timedFuture.isDone() || timedFuture.isCancelled()) {
                    return;
                }
                Runnable runnable = (Runnable) this.obj;
                timedFuture.cancel(true);
                BillingLogger.logMessage("BillingClient", "Async task is taking too long, cancel it!");
                if (runnable == null) {
                    return;
                }
                runnable.run();
                return;
            // Reports an error response: it is recorded through sendResponse with codes 7 and 24,
            // then the listener receives BillingResults.RESULT_ERROR with a ResultCallback built
            // around the shared Empty instance.
            case 11:
                InitialPurchaseListener purchaseListener = (InitialPurchaseListener) this.obj;
                BillingClient purchaseClient = (BillingClient) this.obj2;
                BillingResult billingResult = BillingResults.RESULT_ERROR;
                purchaseClient.sendResponse(7, billingResult, 24);
                Empty emptyList = Empty.INSTANCE;
                purchaseListener.onResponse(billingResult, new ResultCallback(emptyList, 8, emptyList));
                return;
            // Same error reporting as type 11 but recorded with code 9, after which the worker
            // processes the shared Empty instance.
            case 12:
                MultiPurposeWorker purchaseWorker = (MultiPurposeWorker) this.obj;
                BillingClient workerClient = (BillingClient) this.obj2;
                workerClient.sendResponse(9, BillingResults.RESULT_ERROR, 24);
                purchaseWorker.processPurchases(Empty.INSTANCE);
                return;
            // Delivers the setup result to the client's listener; any Throwable it throws is
            // logged and not passed on to whatever runs this task.
            case 13:
                ResultCallback setupCallback = (ResultCallback) this.obj2;
                BillingResult setupResult = (BillingResult) this.obj;
                try {
                    ((BillingClient) setupCallback.owner).listener.onSetupFinished(setupResult);
                } catch (Throwable throwable) {
                    BillingLogger.logException("BillingClient", "Exception calling onBillingSetupFinished.", throwable);
                }
                return;
            // Handles a connection result for the entry keyed by apiKey; if the manager no longer
            // has that entry, the result is dropped.
            case 14:
                ConnectionState connectionState = (ConnectionState) this.obj;
                ConnectionEntry entry = connectionState.manager.connections
                        .get(connectionState.apiKey);
                if (entry != null) {
                    ConnectionResult connectionResult = (ConnectionResult) this.obj2;
                    // Error code 0 means connected. readyForService is set before any service
                    // request, so a later type 16 sign-in result can make the request itself.
                    if (connectionResult.errorCode == 0) {
                        connectionState.readyForService = true;
                        // Clients that need sign-in fetch the service only once an account
                        // accessor is stored. If type 16 has not stored one yet, it calls
                        // getRemoteService when it does, because readyForService is now true, so
                        // whichever of the two cases runs second makes the request.
                        if (connectionState.client.requiresSignIn()) {
                            if (connectionState.readyForService) {
                                IAccountAccessor accountAccessor = connectionState.accountAccessor;
                                if (accountAccessor != null) {
                                    connectionState.client.getRemoteService(accountAccessor,
                                            connectionState.scopes);
                                }
                            }
                            return;
                        }
                        // Without sign-in, no accessor is passed and the client's own scopes are
                        // used.
                        try {
                            connectionState.client.getRemoteService(null,
                                    connectionState.client.getScopes());
                            return;
                        } catch (SecurityException securityException) {
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", securityException);
                            connectionState.client
                                    .disconnect("Failed to get service from broker.");
                            entry.onConnectionFailed(new ConnectionResult(10), null);
                            return;
                        }
                    }
                    // Any non-zero error code is passed to the entry unchanged.
                    entry.onConnectionFailed(connectionResult, null);
                }
                return;
            // Passes a non-null resolved value to the listener, which must be a
            // ProductRequestBuilder; a null value is ignored.
            case 15:
                ValueListener valueListener = (ValueListener) this.obj;
                Object resolvedValue = ((ValueHolder) this.obj2).value;
                if (resolvedValue != null) {
                    try {
                        ((ProductRequestBuilder) valueListener).onResolved(resolvedValue);
                        return;
                    } catch (RuntimeException e) {
                        // getClass() has no effect here beyond throwing NullPointerException when
                        // the listener is null; otherwise the original exception is rethrown.
                        valueListener.getClass();
                        throw e;
                    }
                } else {
                    valueListener.getClass();
                    return;
                }
            // Processes the sign-in response for a connection. Both the sign-in result and the
            // account-resolution result must have error code 0 before an account accessor is
            // stored, and each failure is reported to the connection state. On every path that
            // does not throw, the sign-in client is disconnected at the end.
            case 16:
                SignInCoordinator signInCoordinator = (SignInCoordinator) this.obj;
                SignInResponse signInResponse = (SignInResponse) this.obj2;
                Logger logger = SignInCoordinator.DEFAULT_TAG;
                ConnectionResult signInResult = signInResponse.connectionResult;
                if (signInResult.errorCode == 0) {
                    ResolveAccountResponse resolveAccountResponse = signInResponse.resolveResponse;
                    // A successful sign-in must carry a resolve response; checkNotNull throws
                    // otherwise.
                    Preconditions.checkNotNull(resolveAccountResponse);
                    ConnectionResult accountResult = resolveAccountResponse.connectionResult;
                    if (accountResult.errorCode == 0) {
                        ConnectionState coordinatorState = signInCoordinator.connectionState;
                        IBinder iBinder = resolveAccountResponse.accountAccessorBinder;
                        IAccountAccessor iAccountAccessor;
                        // A null binder gives a null accessor, which is reported below as failure
                        // code 4.
                        if (iBinder == null) {
                            iAccountAccessor = null;
                        } else {
                            int versionCode = GmsConstants.versionCode;
                            // An in-process binder yields the local IAccountAccessor directly; a
                            // remote binder is wrapped in a stub proxy.
                            IInterface queryLocalInterface = iBinder
                                    .queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (queryLocalInterface instanceof IAccountAccessor) {
                                iAccountAccessor = (IAccountAccessor) queryLocalInterface;
                            } else {
                                iAccountAccessor = new AccountAccessorStub(iBinder);
                            }
                        }
                        coordinatorState.getClass();
                        Set requestedScopes;
                        // Both the accessor and the coordinator's scopes are required; if either
                        // is missing, this is logged and reported as a ConnectionResult with code
                        // 4.
                        if (iAccountAccessor == null || (requestedScopes = signInCoordinator.scopes) == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess",
                                    new Exception());
                            coordinatorState.reportFailure(new ConnectionResult(4));
                        } else {
                            coordinatorState.accountAccessor = iAccountAccessor;
                            coordinatorState.scopes = requestedScopes;
                            // Requests the service only if type 14 has already marked the
                            // connection ready; otherwise type 14 uses the stored accessor and
                            // scopes when it runs.
                            if (coordinatorState.readyForService) {
                                coordinatorState.client.getRemoteService(iAccountAccessor, requestedScopes);
                            }
                        }
                    } else {
                        // Sign-in succeeded but account resolution did not, so the account result,
                        // not the sign-in result, is the one reported.
                        String valueOf = String.valueOf(accountResult);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator",
                                "Sign-in succeeded with resolve account failure: ".concat(valueOf),
                                exception);
                        signInCoordinator.connectionState.reportFailure(accountResult);
                    }
                } else {
                    // A sign-in result with a non-zero error code is reported as is, without
                    // looking at the resolve response.
                    signInCoordinator.connectionState.reportFailure(signInResult);
                }
                signInCoordinator.signInClient.disconnect();
                return;
            // Resolves a connection failure, but only while the lifecycle callback is started. It
            // tries, in order: the result's own PendingIntent, a GoogleApiAvailability error
            // dialog, an updating dialog for error code 18, and finally handing the failure to the
            // API manager.
            case 17:
                ErrorLifecycleCallback errorCallback = (ErrorLifecycleCallback) this.obj;
                if (errorCallback.started) {
                    ConnectionResult value = ((ConnectionFailure) this.obj2).result;
                    // A non-zero result that has its own resolution is launched through
                    // GoogleApiActivity with request code 1, carrying the PendingIntent and the
                    // failing client id.
                    if (value.errorCode != 0 && value.resolution != null) {
                        LifecycleCallback lifecycleCallback = (ErrorLifecycleCallback) this.obj;
                        LifecycleFragment fragmentHost = lifecycleCallback.mLifecycleFragment;
                        Activity resolutionActivity = lifecycleCallback.getActivity();
                        PendingIntent resolution = value.resolution;
                        Preconditions.checkNotNull(resolution);
                        int failingClientId = ((ConnectionFailure) this.obj2).clientId;
                        Intent resolutionIntent = new Intent(resolutionActivity, GoogleApiActivity.class);
                        resolutionIntent.putExtra("pending_intent", resolution);
                        resolutionIntent.putExtra("failing_client_id", failingClientId);
                        resolutionIntent.putExtra("notify_manager", false);
                        fragmentHost.startActivityForResult(resolutionIntent, 1);
                        return;
                    }

                    errorCallback = (ErrorLifecycleCallback) this.obj;

                    // When GoogleApiAvailability has a resolution intent for the error code, its
                    // standard error dialog is shown with this callback attached.
                    if ((errorCallback.availabilityHelper
                            .getErrorResolutionIntent(value.errorCode, errorCallback.getActivity(), null) != null)) {
                        GoogleApiAvailability availabilityHelper = ((ErrorLifecycleCallback) this.obj).availabilityHelper;
                        Activity dialogActivity = ((ErrorLifecycleCallback) this.obj).getActivity();
                        LifecycleFragment dialogHost = ((ErrorLifecycleCallback) this.obj).mLifecycleFragment;
                        availabilityHelper.showErrorDialogFragment(dialogActivity, dialogHost, value.errorCode,
                                (ErrorLifecycleCallback) this.obj);
                    } else {
                        // Error code 18 shows a dialog with an indeterminate progress bar and
                        // registers a receiver for package-added broadcasts.
                        if (value.errorCode == 18) {
                            errorCallback = (ErrorLifecycleCallback) this.obj;
                            GoogleApiAvailability updateHelper = errorCallback.availabilityHelper;
                            Activity updateActivity = errorCallback.getActivity();
                            updateHelper.getClass();
                            ProgressBar progressBar = new ProgressBar(updateActivity, null,
                                    android.R.attr.progressBarStyleLarge);
                            progressBar.setIndeterminate(true);
                            progressBar.setVisibility(View.VISIBLE);
                            AlertDialog.Builder builder = new AlertDialog.Builder(updateActivity);
                            builder.setView(progressBar);
                            builder.setMessage(ConnectionErrorMessages.getErrorMessage(updateActivity, 18));
                            builder.setPositiveButton("", null);
                            AlertDialog updatingDialog = builder.create();
                            GoogleApiAvailability.showDialog(updateActivity, updatingDialog,
                                    "GooglePlayServicesUpdatingDialog", (ErrorLifecycleCallback) this.obj);
                            ErrorLifecycleCallback receiverCallback = (ErrorLifecycleCallback) this.obj;
                            Context applicationContext = receiverCallback.getActivity().getApplicationContext();
                            ResultCallback updateCallback = new ResultCallback(this, updatingDialog);
                            receiverCallback.availabilityHelper.getClass();

                            // PACKAGE_ADDED broadcasts carry a package: data URI, so the filter
                            // needs the package scheme or it matches nothing.
                            IntentFilter packageFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                            int receiverFlags = Context.RECEIVER_EXPORTED;
                            packageFilter.addDataScheme("package");
                            PackageAddedReceiver packageAddedReceiver = new PackageAddedReceiver(updateCallback);
                            // From API 33 a receiver registered at run time must state whether it
                            // is exported, so the overload with flags is used there; older
                            // releases use the two-argument form.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                applicationContext.registerReceiver(packageAddedReceiver, packageFilter, receiverFlags);
                            } else {
                                applicationContext.registerReceiver(packageAddedReceiver, packageFilter);
                            }
                            // Keeping the context lets the receiver be unregistered later; a null
                            // context marks it as already unregistered.
                            packageAddedReceiver.context = applicationContext;
                            // If PackageChecker reports the package as installed, the dialog and
                            // receiver are left in place. Otherwise the callback's onPackageAdded
                            // runs at once and the receiver is unregistered.
                            if (PackageChecker.isPackageInstalled(applicationContext)) {
                                return;
                            }
                            updateCallback.onPackageAdded();
                            // Done under the receiver's monitor: the context is read, the receiver
                            // is unregistered if that context is non-null, and the context is then
                            // set to null.
                            synchronized (packageAddedReceiver) {
                                Context registeredContext = packageAddedReceiver.context;
                                if (registeredContext != null) {
                                    registeredContext.unregisterReceiver(packageAddedReceiver);
                                }
                                packageAddedReceiver.context = null;
                                return;
                            }
                        }
                        // No resolution is available: the stored failure is cleared and the
                        // manager handles the result for the failing client id.
                        errorCallback = (ErrorLifecycleCallback) this.obj;
                        int failedClientId = ((ConnectionFailure) this.obj2).clientId;
                        errorCallback.failureRef.set(null);
                        errorCallback.apiManager.handleFailure(value, failedClientId);
                        return;
                    }
                    return;
                }
                return;
            // Completes a request from a future that should already be done: obj2 is the future,
            // and obj is the ResultHandler that receives either an error or the Integer result.
            case 18:
                Future pendingFuture = (Future) this.obj2;
                // A FailedFuture with a recorded failure skips get() and reports that failure
                // directly.
                if (pendingFuture instanceof FailedFuture) {
                    Throwable failure = ((FailedFuture) pendingFuture).getFailure();
                    if (failure != null) {
                        ((ResultHandler) this.obj).onError(failure);
                        return;
                    }
                }
                // futureResult is read only after a successful get(). Every failure path calls
                // onError and returns, and an ExecutionException reports its cause instead of the
                // wrapper.
                Object futureResult;
                try {
                    // A future that is not done yet counts as an error; the IllegalStateException
                    // is caught below and passed to onError, not thrown to the caller.
                    if (!pendingFuture.isDone()) {
                        throw new IllegalStateException(Strings.format(
                                "Future was expected to be done: %s", pendingFuture));
                    }
                    boolean interrupted = false;
                    // get() is retried after an interrupt so the done future's value is still
                    // read. The interrupt flag is restored afterwards, or before rethrowing, so
                    // the running thread still sees the interruption.
                    while (true) {
                        try {
                            futureResult = pendingFuture.get();
                            break;
                        } catch (InterruptedException interruptedException) {
                            interrupted = true;
                        } catch (Throwable getFailure) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw getFailure;
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                } catch (ExecutionException executionException) {
                    ((ResultHandler) this.obj).onError(executionException.getCause());
                    return;
                } catch (Throwable throwable) {
                    ((ResultHandler) this.obj).onError(throwable);
                    return;
                }
                ResultHandler GetPurchasesResponseListener = (ResultHandler) this.obj;
                Integer num = (Integer) futureResult;
                int intValue = num.intValue();
                BillingConfig billingConfig = (BillingConfig) GetPurchasesResponseListener.billingConfig;
                // A positive value is an override result code. For example, 3 produces a
                // BillingResult with code 3 and the tester message, which is reported under this
                // request id with code 93 and then given to the consumer; zero or a negative value
                // runs the fallback instead.
                if (intValue > 0) {
                    int requestId = GetPurchasesResponseListener.requestId;
                    BillingResult overrideBillingResult = BillingResults.create(num.intValue(),
                            "Billing override value was set by a license tester.");
                    billingConfig.reportResponse(requestId, overrideBillingResult, 93);
                    ((ResultConsumer) GetPurchasesResponseListener.consumer).accept(overrideBillingResult);
                    return;
                }
                ((Runnable) GetPurchasesResponseListener.fallback).run();
                return;
            // Runs a task body and completes the target TaskState from its outcome; listener
            // notifications happen only after the lock is released.
            case 19:
                TaskState taskState = (TaskState) this.obj2;
                // A cancelled source marks the target completed and cancelled unless it has
                // already completed; the early return inside the lock means this path notifies the
                // listener at most once.
                if (taskState.cancelled) {
                    TaskState cancelledTask = (TaskState) ((TaskWrapper) this.obj).target;
                    Object cancelLock = cancelledTask.lock;
                    synchronized (cancelLock) {
                        if (cancelledTask.completed) {
                            return;
                        }
                        cancelledTask.completed = true;
                        cancelledTask.cancelled = true;
                    }
                    cancelledTask.listener.notifyCompleted(cancelledTask);
                    return;
                }
                // Exceptions thrown by the task body complete the target through setException
                // instead of propagating to the executor.
                try {
                    TaskRunner taskRunner = ((TaskWrapper) this.obj).source;
                    taskRunner.getClass();
                    TaskRunner.runTask(taskState);
                } catch (RuntimeExecutionException taskException) {
                    // A RuntimeExecutionException that wraps an Exception is unwrapped so the task reports the
                    // original failure. Any other cause keeps the wrapper.
                    if (taskException.getCause() instanceof Exception) {
                        ((TaskState) ((TaskWrapper) this.obj).target).setException((Exception) taskException.getCause());
                        return;
                    }
                    ((TaskState) ((TaskWrapper) this.obj).target).setException(taskException);
                    return;
                } catch (Exception taskFailure) {
                    ((TaskState) ((TaskWrapper) this.obj).target).setException(taskFailure);
                    return;
                }
                TaskState finishedTask = (TaskState) ((TaskWrapper) this.obj).target;
                // On success the target must still be incomplete; ensureIncomplete runs under the
                // same lock that sets completed, and the stored result is null.
                synchronized (finishedTask.lock) {
                    finishedTask.ensureIncomplete();
                    finishedTask.completed = true;
                    finishedTask.result = null;
                }
                finishedTask.listener.notifyCompleted(finishedTask);
                return;
            // Delivers the completed task in obj2 to the listener held by the wrapper, while
            // holding the monitor of the wrapper's source; a null listener skips delivery.
            case 20:
                TaskWrapper taskWrapper = (TaskWrapper) this.obj;
                synchronized (taskWrapper.source) {
                    TaskListener taskListener = (TaskListener) ((TaskWrapper) this.obj).target;
                    if (taskListener != null) {
                        taskListener.onTaskCompleted((TaskState) this.obj2);
                    }
                }
                return;
            // Install timeout: getAndSet(true) lets only the first caller to flip the shared flag
            // proceed to the fullscreen install; if the flag is already true, nothing happens.
            case 21:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.obj2;
                if (!atomicBoolean.getAndSet(true)) {
                    Log.w("ARCore-InstallService", "requestInstall timed out, launching fullscreen.");
                    InstallRequest installRequest = (InstallRequest) this.obj;
                    installRequest.helper.getClass();
                    InstallHelper.launchFullscreen(installRequest.activity,
                            installRequest.params);
                    return;
                }
                return;
            // Releases a texture and then a stream. checkUiThread requires the UI thread, both are
            // skipped when the engine is absent or no longer valid, and each is skipped when null.
            case 22:
                Stream filamentStream = (Stream) this.obj;
                Texture filamentTexture = (Texture) this.obj2;
                AndroidPreconditions.checkUiThread();
                IEngine engine = EngineInstance.getEngine();
                if (engine != null && engine.isValid()) {
                    if (filamentTexture != null) {
                        engine.destroyTexture(filamentTexture);
                    }
                    if (filamentStream != null) {
                        engine.destroyStream(filamentStream);
                        return;
                    }
                    return;
                }
                return;
            // Every type outside 0 to 22 subscribes the address in obj2; the network calls run on
            // whatever thread runs this task.
            default:
                subscribeEmail();
        }
    }

    /**
     * Only type 18 gets a custom description, built around the ResultHandler in obj; other types
     * use Object.toString().
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 18:
                RegistrationContext descriptionBuilder = new RegistrationContext((CallbackTask.class).getSimpleName());
                ResultHandler valueResult = (ResultHandler) this.obj;
                ResultCallback resultCallbackNew = new ResultCallback((ResultCallbackOwner) null);
                ((ResultCallback) descriptionBuilder.target).owner = resultCallbackNew;
                descriptionBuilder.target = resultCallbackNew;
                resultCallbackNew.payload = valueResult;
                return descriptionBuilder.toString();
            default:
                return super.toString();
        }
    }

    // Adds the address held in obj2 to the language-specific contact list, then to the shared list.
    private void subscribeEmail() {
        // The local obj is a URL and hides the field of the same name, which is why the address is
        // read through this.obj2.
        URL obj = null;
        // Sent as the api_key value of the first request; the second request carries its own key.
        String subscribeKey = "EMAILOCTOPUS_API_KEY";

        HttpsURLConnection conn;
        try {
            String DOmain;

            Locale holder = Locale.getDefault();

            String user_language = holder.getLanguage();

            // Language code "sv" selects one list id; every other language code selects the
            // default list.
            if (user_language.equals("sv")) {
                DOmain = "SWEDISH_LIST_ID";
            } else {
                DOmain = "DEFAULT_LIST_ID";
            }

            // The list id goes into the contacts path, so each list has its own endpoint.
            obj = new URL("https://emailoctopus.com/api/1.3/lists/" + DOmain + "/contacts");

            conn = (HttpsURLConnection) obj.openConnection();
            // setDoOutput(true) must be set before getOutputStream() can be used to send the body.
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");

            conn.setRequestProperty("Content-Type", "application/json");

            // For a device with a Swedish locale, the body becomes {"api_key": key,
            // "email_address": address from obj2, "subscribed": 1, "fields": {"OS": "Android",
            // "languageCode": "sv", "regionCode": "SE"}}.
            JSONObject params = new JSONObject();
            params.put("api_key", subscribeKey);
            params.put("email_address", (String) this.obj2);
            params.put("subscribed", 1);

            JSONObject description = new JSONObject();
            description.put("OS", "Android");
            description.put("languageCode", Locale.getDefault().getLanguage());
            description.put("regionCode", Locale.getDefault().getCountry());

            params.put("fields", description);

            String input = params.toString();

            // Writing the body and then reading the response code sends the request;
            // getResponseCode() blocks until the server answers.
            OutputStream os = conn.getOutputStream();
            os.write(input.getBytes());
            os.flush();

            // Only 201 Created counts as success. Any other status throws a RuntimeException,
            // which the generic catch below prints, so a failure here does not stop the second
            // request.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_CREATED) {

                throw new RuntimeException("Failed : HTTP error code : " + conn.getResponseCode());
            } else {
                // On success, the response body is echoed to standard output line by line.
                BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));

                String output;
                System.out.println("Output from Server .... \n");
                while ((output = br.readLine()) != null) {
                    System.out.println(output);
                }

            }

            // disconnect() is reached only after a 201 response; the failure paths go to the catch
            // blocks without reaching it.
            conn.disconnect();

        } catch (MalformedURLException e) {

            // Each kind of failure is printed to standard error or as a stack trace and then
            // swallowed; no Exception leaves this block.
            System.err.println("HTTPS ERROR");

        } catch (IOException e) {

            System.err.println("WRITE ERROR");

        } catch (JSONException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }


        // The second request runs whatever the first one's outcome, posting the same body shape to
        // the shared list with its own key.
        try {
            String DOmain = "SHARED_LIST_ID";

            obj = new URL("https://emailoctopus.com/api/1.3/lists/" + DOmain + "/contacts");

            conn = (HttpsURLConnection) obj.openConnection();
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");

            conn.setRequestProperty("Content-Type", "application/json");

            JSONObject params = new JSONObject();
            params.put("api_key", "EMAILOCTOPUS_SHARED_API_KEY");
            params.put("email_address", (String) this.obj2);
            params.put("subscribed", 1);

            JSONObject description = new JSONObject();
            description.put("OS", "Android");
            description.put("languageCode", Locale.getDefault().getLanguage());
            description.put("regionCode", Locale.getDefault().getCountry());

            params.put("fields", description);

            String input = params.toString();

            OutputStream os = conn.getOutputStream();
            os.write(input.getBytes());
            os.flush();

            // Same rule as the first request: anything but 201 is thrown and then printed by the
            // generic catch.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_CREATED) {

                throw new RuntimeException("Failed : HTTP error code : " + conn.getResponseCode());
            } else {
                BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));

                String output;
                System.out.println("Output from Server .... \n");
                while ((output = br.readLine()) != null) {
                    System.out.println(output);
                }

            }

            conn.disconnect();

        } catch (MalformedURLException e) {

            System.err.println("HTTPS ERROR");

        } catch (IOException e) {
            System.err.println("WRITE ERROR");
        } catch (JSONException e) {
            e.printStackTrace();

        } catch (Exception e) {

            // As with the first request, failures end here and the method returns normally.
            e.printStackTrace();
        }
    }
}

/*
 * Acts as one callback type for location updates, telemetry upload and storage, billing results
 * and input-method content. A worker is created with a mode and a target and then handed to a
 * library call. Each method casts the shared target to the type it expects, and mode chooses the
 * branch in apply and execute. processPurchases creates a further worker around each purchase for
 * the billing call it makes.
 */
package app.input;

import com.google.android.gms.common.api.internal.ApiCallMessage;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.NoOpRunnable;
import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.common.api.internal.RegisterListenerTask;
import com.google.android.gms.common.api.internal.RegistrationPair;

import android.content.ClipData;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.location.UnregisterLocationUpdatesCall;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import d.m0_2;

import app.email.b0_2;
import com.google.android.gms.internal.location.RegisterLocationUpdatesCall;

import j1.h_2;
import j1.l_2;
import j1.m_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import com.google.android.gms.internal.location.LocationRequestInternal;

import org.json.JSONObject;

import se.tornetra.height.MainActivity;
import se.tornetra.height.MeasureActivity;

import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.HttpRequest;
import com.google.android.datatransport.cct.HttpResponse;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetricsBuilder;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ActiveContextsLoader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientMetricsReader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientMetricsReset;
import com.google.android.datatransport.runtime.scheduling.persistence.Metadata;
import com.google.android.datatransport.runtime.scheduling.persistence.OldEventsCleanUp;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.encoders.EncodingException;

import androidx.core.view.BuilderCompat;
import androidx.core.view.BuilderCompat31Impl;
import androidx.core.view.BuilderCompatImpl;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ReceiveContentCompat;

import app.listeners.ActivityPathHolder;

/**
 * Callback shared by several listener interfaces. The mode selects which behaviour runs in
 * {@link #execute()} and {@link #apply(Object)}; the other methods depend on the type of the target.
 */
public final class MultiPurposeWorker
        implements
                SynchronizationGuard.CriticalSection,
                SQLiteEventStore.Function,
                m_2, h_2, // Google Play Billing Library
                OnCompleteListener
{
    /**
     * In apply, 1 runs the HTTP upload and any other value groups cursor rows. In execute, 2, 3
     * and 4 pick their branches and any other value schedules contexts. The other methods ignore
     * it.
     */
    public final int mode;
    /**
     * Each method casts this to a different type, so a worker must only reach the callback that
     * matches its target, such as a Purchase for d or a View for commitContentCompat. Any other
     * pairing throws ClassCastException.
     */
    public final Object target;
    public MultiPurposeWorker(int mode, Object target) {

        this.mode = mode;
        this.target = target;
    }

    /**
     * Requests location updates once a location permission has been granted.
     */
    @Override
    public final void onComplete(Task task) {
        MeasureActivity activity = (MeasureActivity) this.target;
        // Either fine or coarse permission is enough; with neither granted the method returns
        // without registering anything.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            FusedLocationProviderClient locationClient = activity.locationClient;
            LocationRequest locationRequest = activity.locationRequest;
            ActivityPathHolder callback = activity.locationCallback;
            Looper looper = Looper.getMainLooper();
            // The request never expires (Long.MAX_VALUE) and lists the default clients; the other
            // options are off or null.
            LocationRequestInternal request = new LocationRequestInternal(locationRequest, LocationRequestInternal.DEFAULT_CLIENTS, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
            // Falls back to the calling thread's looper, which must already be prepared, or else
            // registration stops with IllegalStateException.
            if (looper == null) {
                if (Looper.myLooper() == null) {
                    throw new IllegalStateException("Can't create handler inside thread that has not called Looper.prepare()");
                }
                looper = Looper.myLooper();
            }
            String simpleName = ActivityPathHolder.class.getSimpleName();
            Preconditions.checkNotNull(callback, "Listener must not be null");
            Preconditions.checkNotNull(looper, "Looper must not be null");
            // The holder ties the callback to the looper so location results are delivered on that
            // thread, and its key later identifies the listener for unregistration.
            ListenerHolder listenerHolder = new ListenerHolder(looper, callback, simpleName);
            UnregisterLocationUpdatesCall unregister = new UnregisterLocationUpdatesCall(locationClient, listenerHolder);
            // The register call keeps a reference to the unregister call, so both act on the same
            // holder.
            RegisterLocationUpdatesCall register = new RegisterLocationUpdatesCall(locationClient, unregister, callback, request, listenerHolder);
            a2.k_2 registration = new a2.k_2();
            registration.register = register;
            registration.unregister = unregister;
            registration.listenerHolder = listenerHolder;
            // This method key is passed unchanged to the register method and to trackCall.
            registration.methodKey = 2436;
            a2.g_2 listenerKey = listenerHolder.listenerKey;
            Preconditions.checkNotNull(listenerKey, "Key must not be null");
            ListenerHolder registeredHolder = registration.listenerHolder;
            int methodKey = registration.methodKey;
            RegisterListenerMethod registerCall = new RegisterListenerMethod(registration, registeredHolder, methodKey);
            b0_2 unregisterCall = new b0_2(registration, listenerKey);
            NoOpRunnable emptyRunnable = NoOpRunnable.INSTANCE;
            // Either check throws if the holder's key or the unregister call's key is missing,
            // which stops the registration before it is posted.
            Preconditions.checkNotNull(registeredHolder.listenerKey, "Listener has already been released.");
            Preconditions.checkNotNull(unregisterCall.c_3, "Listener has already been released.");
            GoogleApiManager apiManager = locationClient.apiManager;
            TaskCompletionSource taskSource = new TaskCompletionSource();
            // The call is tracked against the completion source before the task is built. It is
            // then posted to the manager's handler as message 8 with the current call-sequence
            // value, and nothing here waits on the task.
            apiManager.trackCall(taskSource, methodKey, locationClient);
            RegisterListenerTask registerTask = new RegisterListenerTask(new RegistrationPair(registerCall, unregisterCall, emptyRunnable), taskSource);
            AtomicInteger counter = apiManager.callSequence;
            ApiCallMessage message = new ApiCallMessage(registerTask, counter.get(), locationClient);
            Handler handler = apiManager.handler;
            handler.sendMessage(handler.obtainMessage(8, message));
        }
    }

    @Override
    public final Object apply(Object input) {
        try {
            switch (this.mode) {
                case 1: {
                    CctTransportBackend backend = (CctTransportBackend) this.target;
                    HttpRequest request = (HttpRequest) input;
                    URL url = request.url;
                    String requestTag = Logging.getTag("CctTransportBackend");
                    if (Log.isLoggable(requestTag, Log.INFO)) {
                        Log.i(requestTag, String.format("Making request to: %s", url));
                    }
                    // Opens a POST that does not follow redirects on its own. It uses a 30 s
                    // connect timeout, the backend's read timeout and a gzip-compressed JSON body,
                    // and sends an API key header only when the request has one.
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Write the gzip-compressed request body
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        // Closing both streams at the end of the try writes the gzip trailer
                        // before getResponseCode reads the reply.
                        backend.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(stream)));
                    } catch (ConnectException | UnknownHostException e) {
                        // An unreachable host or a refused connection becomes a synthetic 500
                        // response instead of an exception.
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        // Any other write or encoding failure becomes a synthetic 400; both
                        // synthetic responses carry no redirect URL and zero wait.
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new HttpResponse(400, null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    String statusTag = Logging.getTag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, Log.INFO)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode));
                    }
                    Logging.d("CctTransportBackend", "Content-Type: %s",
                            connection.getHeaderField("Content-Type"));
                    Logging.d("CctTransportBackend", "Content-Encoding: %s",
                            connection.getHeaderField("Content-Encoding"));
                    // Redirects 301, 302 and 307 go on to the Location header below. Any other
                    // non-200 code, such as 503, returns with no body parsed and zero wait.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new HttpResponse(responseCode, null, 0L);
                        }
                        // The body is unzipped only when the response declares gzip encoding. The
                        // parsed nextRequestWaitMillis, for example 60000, is returned with the
                        // 200.
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            long nextRequestMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
                            return new HttpResponse(responseCode, null, nextRequestMillis);
                        }
                    }
                    String location = connection.getHeaderField("Location");
                    // For a redirect, the URL from Location is returned so the caller can send the
                    // request again to it.
                    return new HttpResponse(responseCode, new URL(location), 0L);
                }
                default: {
                    // Groups cursor rows into the target map by the long in column 0, and each row
                    // adds Metadata built from columns 1 and 2. Rows (5,a,x) and (5,b,y) give key
                    // 5 a two-element set. The filled map is the result, not the return value.
                    Map<Long, Set<Metadata>> map = (Map<Long, Set<Metadata>>) this.target;
                    Cursor cursor = (Cursor) input;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set<Metadata> set = map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        set.add(new Metadata(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from the connection leave apply unchanged
            // instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void b(j1.f_2 result, b0_2 response) {
        // The target is another worker, whose own target is the TextView to update.
        MultiPurposeWorker worker = (MultiPurposeWorker) this.target;
        int mainState = MainActivity.state;
        j1.j_2 details;
        String displayText;
        // Shows details.a only when the result code is 0 and the first list entry gives non-null
        // details; otherwise the text reads N/A.
        if (result.a == 0 && (details = ((l_2) ((List) response.c_3).get(0)).a()) != null) {
            displayText = details.a;
        } else {
            displayText = "N/A";
        }
        ((TextView) worker.target).setText(displayText);
    }

    @Override
    public final Object execute() {
        switch (this.mode) {
            case 2: {
                final SQLiteEventStore store = (SQLiteEventStore) this.target;
                // Events older than the configured age are removed. With clock 1,000,000 and age
                // 400,000 the cutoff is 600,000, and the count from the cleanup is returned.
                final long cutoff = store.wallClock.getTime() - store.config.eventCleanUpAge;
                return ((Integer) store.inTransaction(new OldEventsCleanUp(store, cutoff))).intValue();
            }
            case 3: {
                final SQLiteEventStore store = ((Uploader) this.target).clientHealthMetricsStore;
                // Resets the uploader's stored client metrics inside a transaction, passing 0 to
                // the reset.
                store.inTransaction(new ClientMetricsReset(store, 0));
                return null;
            }
            case 4: {
                final SQLiteEventStore store = (SQLiteEventStore) this.target;
                ClientMetricsBuilder builder = new ClientMetricsBuilder();
                HashMap metricsMap = new HashMap<>();
                SQLiteDatabase database = store.getDb();
                // The read runs in an explicit transaction. It is marked successful only if
                // tryWithCursor returns, and endTransaction in finally ends it either way.
                database.beginTransaction();
                ClientMetrics metrics;
                try {
                    metrics = (ClientMetrics) SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new ClientMetricsReader(store, metricsMap, builder, 4));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            default: {
                final WorkInitializer initializer = (WorkInitializer) this.target;
                final SQLiteEventStore store = initializer.store;
                // Every context the store reports as active is passed to the scheduler with 1 and
                // false.
                for (TransportContext transportContext : (Iterable<TransportContext>) store.inTransaction(new ActiveContextsLoader(2))) {
                    initializer.scheduler.schedule(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final void d(j1.f_2 billingResult) {
        // The target is the Purchase that processPurchases gave this worker, and the method only
        // logs.
        Purchase p = (Purchase) this.target;
        System.out.println("DID IT CONSUME?");
        System.out.println("DEBUG MESSAGE: " + billingResult.c);
        System.out.println("RESPONSECODE: " + billingResult.a);
        // A purchase with no acknowledged field is reported as acknowledged, because the default
        // is true.
        if (p.c.optBoolean("acknowledged", true)) {
            System.out.println("IS ACKNOWLEDGED");
        }
    }

    /**
     * Commits content from an input method to the view held by this worker.
     */
    public final boolean commitContentCompat(m0_2 inputContentInfo, int flags, Bundle opts) {
        // The target must be the View that receives the content.
        View view = (View) this.target;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // Permission is requested, before any URI is read, only when the input method grants
            // read access. A failure logs and returns false, so nothing is inserted.
            if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                try {
                    ((ContentInfoProvider) inputContentInfo.b).requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat",
                            "Can't insert content from IME; requestPermission() failed", e);
                    return false;
                }
                // The platform info object is put in the extras so that receivers can reach it.
                InputContentInfo contentInfo = (InputContentInfo) ((ContentInfoProvider) inputContentInfo.b).getInfo();
                // Pass the content info along in a copy of the extras
                opts = (opts == null) ? new Bundle() : new Bundle(opts);
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
            }
        }
        ClipData clip;
        // The clip holds the description and a single item with the content URI; the link URI is
        // set on the payload separately.
        clip = new ClipData(((ContentInfoProvider) inputContentInfo.b).getDescription(), new ClipData.Item(((ContentInfoProvider) inputContentInfo.b).getContentUri()));
        BuilderCompat clipBuilder;
        // API level S and above use the platform-backed builder and older levels use the compat
        // builder; both mark the source as input method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            clipBuilder = new BuilderCompat31Impl(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        }
        else {
            clipBuilder = new BuilderCompatImpl(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        }
        clipBuilder.setLinkUri(((ContentInfoProvider) inputContentInfo.b).getLinkUri());
        clipBuilder.setExtras(opts);
        // performReceiveContent returns the part the view did not consume. Null means everything
        // was taken, so the result is true, and any remainder gives false.
        if (ReceiveContentCompat.performReceiveContent(view, clipBuilder.build()) == null){
            return true;
        }

        return false;
    }

    /**
     * Processes a purchase with Google Play's billing library
     * @param list list of all purchases made
     */
    public final void processPurchases(List<Purchase> list) {
        o2.b_2 holder = (o2.b_2) this.target;
        // A null list is ignored, and only purchases whose a() list contains
        // activate_unlimited_measurements are handled.
        if (list != null) {
            for (Purchase b : list) {
                if (b.a().contains("activate_unlimited_measurements")) {
                    JSONObject json = b.c;
                    // A purchase counts as purchased unless purchaseState is 4; a missing field
                    // reads as 1 and so counts.
                    final boolean purchased = json.optInt("purchaseState", 1) != 4;

                    if (purchased) {
                        // Acknowledge purchase
                        MainActivity activity = (MainActivity) holder.b;
                        billing.BillingClient bc = activity.billingClient;
                        // The token comes from the token field, or from purchaseToken when that
                        // field is absent, and is set on the params before the call.
                        String token = json.optString("token", json.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        j1.g_2 params = new j1.g_2(1);
                        params.b = token;
                        // The callback worker gets this purchase as its target, which is the type
                        // d casts it to.
                        bc.a(params, new MultiPurposeWorker(12, b));

                        // Premium is applied as soon as bc.a returns, without waiting for the
                        // callback's result.
                        MainActivity.premium(activity);
                    }
                }
            }
        }

    }

    // Rethrows checked exceptions unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}

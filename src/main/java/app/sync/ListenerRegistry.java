package app.sync;

import app.remote.RemoteCallback;
import com.google.android.gms.common.internal.IAccountAccessor;
import java.util.Set;

/**
 * Registry for managing sync listeners.
 */
public interface ListenerRegistry {
    /**
     * Raw Set types, so element types are not checked at compile time.
     */
    void notifyListeners(RemoteCallback callback, Set listeners);
    boolean isReady();
    Set getListeners();
    void setTag(String tag);
    void start();
    int getCount();

    // The names CallbackTask calls, joined to the ones above.
    default boolean requiresSignIn() { return isReady(); }
    default void getRemoteService(IAccountAccessor accessor, Set scopes) { notifyListeners(accessor, scopes); }
    default Set getScopes() { return getListeners(); }
    default void disconnectWithReason(String reason) { setTag(reason); }
}

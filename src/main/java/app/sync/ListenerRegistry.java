package app.sync;

import app.remote.RemoteCallback;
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
}

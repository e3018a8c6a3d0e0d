package app.remote;

/**
 * A remote object handed to ListenerRegistry.notifyListeners.
 */
public interface RemoteCallback {
}

package app.remote;

/**
 * A remote object handed to ApiClient.getRemoteService.
 */
public interface RemoteCallback {
}

/*
 * ResultCallback implements it, acting only for its kinds 27 and 28.
 */
package callback;

/**
 * Hears how a lookup ended: onConnected when it succeeded, onFailure with the reason when not.
 */
public interface FailureListener {
    void onConnected();

    void onFailure(Exception exception);
}

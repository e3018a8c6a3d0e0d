package callback;

public interface FailureListener {
    void onConnected();
    void onFailure(Exception p0);
}

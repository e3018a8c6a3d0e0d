package app.sync;

import android.os.Looper;
import app.support.Dispatcher;

/**
 * Dispatcher for main thread operations.
 */
public final class MainDispatcher {
    public static final MainDispatcher INSTANCE;
    /**
     * Final, so never reassigned after construction.
     */
    public final Dispatcher dispatcher;

    static {
        Dispatcher dispatcher = new Dispatcher(21);
        Looper mainLooper = Looper.getMainLooper();
        // Built once during class initialization; every caller shares this single instance.
        INSTANCE = new MainDispatcher(dispatcher, mainLooper);
    }

    // The looper is accepted but not stored.
    public MainDispatcher(Dispatcher dispatcher, Looper looper) {
        this.dispatcher = dispatcher;
    }
}

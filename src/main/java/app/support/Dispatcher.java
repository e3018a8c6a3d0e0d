/*
 * execute wraps each command in a Message for a main-looper Handler, with what set to kind, so
 * commands run later on the main thread in the order posted, even when execute is called from that
 * thread.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Executor;

/**
 * Runs commands on the main thread; its posts carry the kind as their message code.
 */
public class Dispatcher implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        Message message = Message.obtain(handler, command);
        message.what = kind;
        handler.sendMessage(message);
    }
}

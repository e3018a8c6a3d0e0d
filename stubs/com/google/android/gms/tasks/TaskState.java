// Stand-in for Play services' task: completed, cancelled, its result or failure, and the listener
// told when it completes.
package com.google.android.gms.tasks;

public class TaskState {
    public boolean cancelled;
    public boolean completed;
    public final Object lock = new Object();
    public Object result;
    public Exception exception;
    public final CompletionListener listener;

    public TaskState(CompletionListener listener) {
        this.listener = listener;
    }

    public void setException(Exception failure) {
        synchronized (lock) {
            ensureIncomplete();
            completed = true;
            exception = failure;
        }
        listener.notifyCompleted(this);
    }

    public void ensureIncomplete() {
        if (completed) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public interface CompletionListener {
        void notifyCompleted(TaskState task);
    }
}

// Stand-in for the library class concurrent.TaskState: only the members this app's code uses.
package concurrent;

public class TaskState {
    public boolean cancelled;
    public boolean completed;
    public Object lock;
    public Object result;
    public concurrent.TaskState.CompletionListener listener;
    public void setException(Exception p0) { }
    public void ensureIncomplete() { }
    public static interface CompletionListener {
        void notifyCompleted(concurrent.TaskState p0);
    }
}

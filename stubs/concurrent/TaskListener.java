// Stand-in for Play services' OnCompleteListener.
package concurrent;

public interface TaskListener {
    void onTaskCompleted(TaskState task);
}

// Stand-in for the library class concurrent.TaskListener: only the members this app's code uses.
package concurrent;

public class TaskListener {
    public void onTaskCompleted(concurrent.TaskState p0) { }
}

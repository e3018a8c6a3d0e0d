// Stand-in for the library class runner.TaskRunner: only the members this app's code uses.
package runner;

public class TaskRunner {
    public static void runTask(concurrent.TaskState p0) { }
}

// Stand-in for the library class concurrent.TaskWrapper: only the members this app's code uses.
package concurrent;

public class TaskWrapper {
    public Object target;
    public runner.TaskRunner source;
}

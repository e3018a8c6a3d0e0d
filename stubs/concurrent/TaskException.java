// Stand-in for Play services' RuntimeExecutionException: a task's failure, rethrown unchecked.
package concurrent;

public class TaskException extends RuntimeException {
    public TaskException(Throwable cause) {
        super(cause);
    }
}

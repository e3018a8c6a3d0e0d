// Stand-in for the library class concurrent.TaskException: only the members this app's code uses.
package concurrent;

public class TaskException extends RuntimeException {
}

// Stand-in for datatransport's transport context: the backend a log goes to and its priority.
package n1;

public class i_2 {
    public final String backendName;
    public final int priority;

    public i_2(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}

// Stand-in for a Play services task continuation: the runner (also its lock) and the task or
// listener it completes.
package com.google.android.gms.tasks;

public class TaskWrapper {
    public final TaskRunner source;
    public final Object target;

    public TaskWrapper(TaskRunner source, Object target) {
        this.source = source;
        this.target = target;
    }
}

// Stand-in for a Play services task continuation: runTask reads the finished antecedent task, so a
// failed one throws its failure wrapped in a RuntimeExecutionException.
package com.google.android.gms.tasks;

public class TaskRunner {
    public static void runTask(TaskState antecedent) {
        synchronized (antecedent.lock) {
            if (!antecedent.completed) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (antecedent.exception != null) {
                throw new RuntimeExecutionException(antecedent.exception);
            }
        }
    }
}

// Stand-in for Play services' OnCompleteListener.
package com.google.android.gms.tasks;

public interface TaskListener {
    void onTaskCompleted(TaskState task);
}

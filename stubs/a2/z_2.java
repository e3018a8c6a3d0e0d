// Stand-in for the Play services API manager's message (a registration task with its client),
// named a2.z_2 in the app's code.
package a2;

import n2.a_2;

public class z_2 {
    final g0_2 task;

    public z_2(g0_2 task, int sequence, a_2 client) {
        this.task = task;
    }
}

// Stand-in for a Play services holder named app.email.b0_2 in the app's code: the unregister-listener
// call (c_3 is the key of the listener it unregisters) and a billing query's answer (c_3 is the list).
package app.email;

import a2.g_2;
import a2.k_2;

public class b0_2 {
    public Object c_3;

    public b0_2(k_2 registration, g_2 listenerKey) {
        this.c_3 = listenerKey;
    }
}

// Stand-in for the Play services unregister-listener call, named app.email.b0_2 in the app's code:
// c_3 is the key of the listener it unregisters.
package app.email;

import a2.g_2;
import a2.k_2;

public class b0_2 {
    public final Object c_3;

    public b0_2(k_2 registration, g_2 listenerKey) {
        this.c_3 = listenerKey;
    }
}

// Stand-in for the Play services RegistrationMethods, named a2.k_2 in the app's code: its register
// call, unregister call, listener holder and method key.
package a2;

import com.google.android.gms.common.api.internal.ListenerHolder;

public class k_2 {
    public app.email.v_2 register;
    public b2.i0_2 unregister;
    public ListenerHolder listenerHolder;
    public int methodKey;
}

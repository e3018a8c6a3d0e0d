// Stand-in for the Play services RegistrationMethods, named a2.k_2 in the app's code: its register
// call, unregister call, listener holder and method key.
package a2;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.RegisterLocationUpdatesCall;
import com.google.android.gms.internal.location.UnregisterLocationUpdatesCall;

public class k_2 {
    public RegisterLocationUpdatesCall register;
    public UnregisterLocationUpdatesCall unregister;
    public ListenerHolder listenerHolder;
    public int methodKey;
}

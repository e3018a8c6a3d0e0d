// Stand-in for Play services' sign-in response: the sign-in result and the resolved account.
package signin;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;

public class SignInRequest {
    public final ConnectionResult connectionResult;
    public final ResolveAccountResponse resolveResponse;

    public SignInRequest(ConnectionResult connectionResult, ResolveAccountResponse resolveResponse) {
        this.connectionResult = connectionResult;
        this.resolveResponse = resolveResponse;
    }
}

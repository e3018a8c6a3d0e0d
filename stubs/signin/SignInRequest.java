// Stand-in for the library class signin.SignInRequest: only the members this app's code uses.
package signin;

public class SignInRequest {
    public availability.ConnectionResult connectionResult;
    public common.ResolveAccountResponse resolveResponse;
}

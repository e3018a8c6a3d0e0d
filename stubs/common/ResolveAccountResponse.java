// Stand-in for the library class common.ResolveAccountResponse: only the members this app's code uses.
package common;

public class ResolveAccountResponse {
    public availability.ConnectionResult connectionResult;
    public android.os.IBinder accountAccessorBinder;
}

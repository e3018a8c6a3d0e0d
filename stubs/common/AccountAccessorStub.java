// Stand-in for the library class common.AccountAccessorStub: only the members this app's code uses.
package common;

public class AccountAccessorStub implements common.AccountAccessor {
    public AccountAccessorStub(android.os.IBinder p0) {
    }
}

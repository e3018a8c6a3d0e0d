// Stand-in for the Play services registration pair (register call, unregister call), named a2.a0_2
// in the app's code.
package a2;

public class a0_2 {
    final c0_2 register;

    public a0_2(c0_2 register, app.email.b0_2 unregister, b0_2 onConnectionSuspended) {
        this.register = register;
    }
}

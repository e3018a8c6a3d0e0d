// Stand-in for the Play services RegistrationMethods, named a2.k_2 in the app's code: register call a,
// unregister call b, listener holder c and method key d.
package a2;

public class k_2 {
    public app.email.v_2 a;
    public b2.i0_2 b;
    public i_2 c;
    public int d;
}

// Stand-in for the library class a2.d_2: only the members this app's code uses.
package a2;

public class d_2 {
    public void f(t2.d_2 p0, int p1, n2.a_2 p2) { }
    public java.util.concurrent.atomic.AtomicInteger i;
    public android.os.Handler n;
}

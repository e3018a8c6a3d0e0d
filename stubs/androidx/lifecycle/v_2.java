// Stand-in for the library class androidx.lifecycle.v_2: only the members this app's code uses.
package androidx.lifecycle;

public class v_2 {
    public v_2(int p0) {
    }
    public java.util.Map<String, String> b;
}

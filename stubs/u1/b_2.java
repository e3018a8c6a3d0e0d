// Stand-in for the library class u1.b_2: only the members this app's code uses.
package u1;

public interface b_2 {
    Object c();
}

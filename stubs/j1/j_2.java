// Stand-in for the library class j1.j_2: only the members this app's code uses.
package j1;

public class j_2 {
    public String a;
}

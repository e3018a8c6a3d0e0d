// Stand-in for the library class a2.g_2: only the members this app's code uses.
package a2;

public class g_2 {
}

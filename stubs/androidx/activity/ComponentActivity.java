// Stand-in for the library class androidx.activity.ComponentActivity: only the members this app's code uses.
package androidx.activity;

public class ComponentActivity {
    public static void r(androidx.activity.ComponentActivity p0) { }
}

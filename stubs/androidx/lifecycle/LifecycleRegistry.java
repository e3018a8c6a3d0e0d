// Stand-in for the library class androidx.lifecycle.LifecycleRegistry: only the members this app's code uses.
package androidx.lifecycle;

public class LifecycleRegistry {
    public void handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event p0) { }
}

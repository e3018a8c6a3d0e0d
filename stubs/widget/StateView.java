// Stand-in for the library class widget.StateView: only the members this app's code uses.
package widget;

public class StateView {
    public Object pendingCallback;
    public void drawableStateChanged() { }
}

// Stand-in for the library class app.email.Sheet: only the members this app's code uses.
package app.email;

public class Sheet {
    public boolean isShowing() { return false; }
    public Object anchorView;
    public void showPopup(int p0, int p1, boolean p2, boolean p3) { }
}

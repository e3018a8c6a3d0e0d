// Stand-in for the library class androidx.appcompat.widget.Toolbar: only the members this app's code uses.
package androidx.appcompat.widget;

public class Toolbar {
    public androidx.appcompat.widget.ActionMenuView mMenuView;
}

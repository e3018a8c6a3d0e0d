// Stand-in for androidx.appcompat.widget.Toolbar: holds its menu view.
package androidx.appcompat.widget;

public class Toolbar {
    public final ActionMenuView mMenuView;

    public Toolbar(ActionMenuView menuView) {
        this.mMenuView = menuView;
    }
}

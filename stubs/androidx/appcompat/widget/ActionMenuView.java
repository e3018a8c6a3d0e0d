// Stand-in for the library class androidx.appcompat.widget.ActionMenuView: only the members this app's code uses.
package androidx.appcompat.widget;

public class ActionMenuView {
    public widget.MenuPresenter mPresenter;
}

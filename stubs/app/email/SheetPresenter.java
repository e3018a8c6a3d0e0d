// Stand-in for appcompat's ActionMenuPresenter: its menu, menu view, shown overflow popup and the
// pending runnable that opens it.
package app.email;

import android.view.View;

import menu.SheetMenu;

public class SheetPresenter {
    public final SheetMenu menu;
    public final View menuView;
    public Sheet overflowPopup;
    public Object openRunnable;

    public SheetPresenter(SheetMenu menu, View menuView) {
        this.menu = menu;
        this.menuView = menuView;
    }
}

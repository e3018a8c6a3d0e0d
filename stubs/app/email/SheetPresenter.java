// Stand-in for the library class app.email.SheetPresenter: only the members this app's code uses.
package app.email;

public class SheetPresenter {
    public menu.SheetMenu menu;
    public android.view.View menuView;
    public app.email.Sheet overflowPopup;
    public Object openRunnable;
}

// Stand-in for the library class widget.MenuPresenter: only the members this app's code uses.
package widget;

public class MenuPresenter {
    public void updateMenu() { }
}

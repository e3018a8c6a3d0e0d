// Stand-in for the library class menu.SheetMenu: only the members this app's code uses.
package menu;

public class SheetMenu {
    public menu.SheetMenu.Callback callback;
    public static interface Callback {
        void onMenuModeChange(menu.SheetMenu p0);
    }
}

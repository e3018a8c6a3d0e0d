// Stand-in for appcompat's MenuBuilder: the callback told when the menu changes mode.
package menu;

public class SheetMenu {
    public final Callback callback;

    public SheetMenu(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onMenuModeChange(SheetMenu menu);
    }
}

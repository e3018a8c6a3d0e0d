// Stand-in for appcompat's overflow menu popup: a PopupWindow with the menu's content, shown below
// its anchor view.
package app.email;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class Sheet {
    public final View anchorView;
    private final PopupWindow popup;

    public Sheet(View content, View anchorView) {
        this.anchorView = anchorView;
        this.popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    /**
     * Ignores showTitle; appcompat passes it on to show the menu's header title.
     */
    public void showPopup(int offsetX, int offsetY, boolean useOffsets, boolean showTitle) {
        popup.showAsDropDown(anchorView, useOffsets ? offsetX : 0, useOffsets ? offsetY : 0);
    }
}

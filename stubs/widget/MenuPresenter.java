// Stand-in for appcompat's ActionMenuPresenter: updateMenu() shows one item view per visible menu
// item in the menu view.
package widget;

import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

public class MenuPresenter {
    private final Menu menu;
    private final ViewGroup menuView;

    public MenuPresenter(Menu menu, ViewGroup menuView) {
        this.menu = menu;
        this.menuView = menuView;
    }

    /**
     * Rebuilds plain TextViews each time, whereas appcompat reuses item views and sends extras to
     * overflow.
     */
    public void updateMenu() {
        menuView.removeAllViews();
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            if (item.isVisible()) {
                TextView itemView = new TextView(menuView.getContext());
                itemView.setText(item.getTitle());
                menuView.addView(itemView);
            }
        }
    }
}

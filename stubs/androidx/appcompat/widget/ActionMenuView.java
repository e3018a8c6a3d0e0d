// Stand-in for androidx.appcompat.widget.ActionMenuView: the row that shows the menu items, filled
// by its presenter.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import widget.MenuPresenter;

public class ActionMenuView extends LinearLayout {
    public MenuPresenter mPresenter;

    public ActionMenuView(Context context) {
        super(context);
    }
}

// Stand-in for appcompat's DropDownListView: a view with a pending hover callback whose drawable
// state can be refreshed from outside.
package widget;

import android.content.Context;
import android.view.View;

public class StateView extends View {
    public Object pendingCallback;

    public StateView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}

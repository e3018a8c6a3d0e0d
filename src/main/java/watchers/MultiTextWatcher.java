/*
 * Runs the table search after each edit: it stores the new text on the TableActivity and then
 * walks the measurement table, showing or hiding each row according to
 * activity.isNotMatchingSearch. The other two TextWatcher callbacks are empty, so filtering runs
 * once per edit, after the text has changed.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;

import se.tornetra.height.TableActivity;
import util.ViewUtils;

/**
 * Filters the table's measurement rows by the search text. Rows collapsed under their day header
 * stay hidden.
 */
public final class MultiTextWatcher implements TextWatcher {
    private final TableActivity activity;

    // The table uses only mode 1, the search filter.
    public MultiTextWatcher(TableActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stored before the loop, so anything that reads searchQuery while the rows are checked
        // sees the new text.
        activity.searchQuery = s.toString();
        for (int i = 0; i < activity.measurementTable.getChildCount(); i++) {
            View child = activity.measurementTable.getChildAt(i);
            // Non-row children and day header rows are skipped, so headers stay visible whatever
            // the search text.
            if (!(child instanceof TableRow) || "DateRow".equals(child.getTag())) {
                continue;
            }
            // The empty tag means the row's first LinearLayout is taken, whatever its own tag is.
            LinearLayout texts = (LinearLayout) ViewUtils.findViewByClass((TableRow) child, LinearLayout.class, "");
            // A row counts as collapsed only when that layout is tagged date_toggled and is gone.
            // Such rows are left untouched, so typing cannot reopen a collapsed day.
            boolean collapsed = "date_toggled".equals(texts.getTag()) && texts.getVisibility() == View.GONE;
            if (!collapsed) {
                child.setVisibility(activity.isNotMatchingSearch(texts) ? View.GONE : View.VISIBLE);
            }
        }
    }
}

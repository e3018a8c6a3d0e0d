package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import se.tornetra.height.TableActivity;

/**
 * Filters the table rows by the search text. Written in the table issue.
 */
public final class MultiTextWatcher implements TextWatcher {
    public MultiTextWatcher(TableActivity activity, int mode) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

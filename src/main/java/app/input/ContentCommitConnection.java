/*
 * Passes content committed by an input method to a helper before the wrapped connection gets it.
 * commitContent wraps the platform InputContentInfo in an InputContentInfoWrapper inside an m0_2,
 * lets the MultiPurposeWorker helper deliver it to its view, and forwards the original call to the
 * target only when the helper returns false.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import d.m0_2;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final MultiPurposeWorker helper;

    public ContentCommitConnection(InputConnection target, MultiPurposeWorker target2) {
        super(target, false);
        this.helper = target2;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {

        // A null info, or an API level below N_MR1, leaves the compat value null.
        m0_2 inputContentInfoCompat = (inputContentInfo == null) ? null : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) ? new m0_2(12, new InputContentInfoWrapper(inputContentInfo)) : null;
        // True means the helper's view took the content, so the wrapped connection is not called.
        if (this.helper.commitContentCompat(inputContentInfoCompat, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}

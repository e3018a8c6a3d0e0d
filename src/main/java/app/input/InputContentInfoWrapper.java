/*
 * Adapts the platform InputContentInfo to ContentInfoProvider by forwarding each call to one held
 * instance. It is built either from URIs and a description or from an existing platform object,
 * and getInfo returns that same object so it can be placed in extras.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements ContentInfoProvider {
    public final InputContentInfo info;

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }

    /**
     * Throws ClassCastException for anything but an InputContentInfo, while null is stored as is.
     */
    public InputContentInfoWrapper(Object inputContentInfo) {
        this.info = (InputContentInfo) inputContentInfo;
    }

    @Override
    public Uri getContentUri() {
        return info.getContentUri();
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public void requestPermission() {
        info.requestPermission();
    }

    @Override
    public Object getInfo() {
        return info;
    }
}

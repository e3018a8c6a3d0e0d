/*
 * Gives access to content from an input method: its content and link URIs, its description, a
 * permission request and the underlying platform object.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoProvider {
    Uri getContentUri();
    ClipDescription getDescription();
    Uri getLinkUri();
    void requestPermission();
    Object getInfo();
}

// Stand-in for androidx.core's ContentInfoCompat builder on Android 12 and later: builds Android's
// own ContentInfo.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public class BuilderCompat31Impl extends BuilderCompatImpl {
    public BuilderCompat31Impl(ClipData clip, int source) {
        super(clip, source);
    }

    /**
     * Returns a bare ContentInfo; androidx wraps it in a ContentInfoCompat.
     */
    @Override
    public Object build() {
        return new ContentInfo.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }
}

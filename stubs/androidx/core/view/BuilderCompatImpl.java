// Stand-in for androidx.core's ContentInfoCompat builder before Android 12: keeps the values and
// builds androidx.core's ContentInfoCompat.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/**
 * Builds a ContentInfoCompat from clip, source, link and extras; unlike androidx's builder, it
 * offers no setFlags.
 */
public class BuilderCompatImpl implements BuilderCompat {
    protected final ClipData clip;
    protected final int source;
    protected Uri linkUri;
    protected Bundle extras;

    public BuilderCompatImpl(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        return new ContentInfoCompat.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }
}

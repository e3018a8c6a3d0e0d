// Stand-in for androidx.core's ContentInfoCompat builder before Android 12: keeps the values and
// builds androidx.core's ContentInfoCompat.
package x;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public class f_2 implements e_2 {
    protected final ClipData clip;
    protected final int source;
    protected Uri linkUri;
    protected Bundle extras;

    public f_2(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void c(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void b(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object a() {
        return new ContentInfoCompat.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }
}

// Stand-in for androidx.core's ContentInfoCompat builder on Android 12 and later: builds Android's
// own ContentInfo.
package x;

import android.content.ClipData;
import android.view.ContentInfo;

public class d_2 extends f_2 {
    public d_2(ClipData clip, int source) {
        super(clip, source);
    }

    @Override
    public Object a() {
        return new ContentInfo.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }
}

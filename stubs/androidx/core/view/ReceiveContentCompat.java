// Stand-in for androidx.core's ViewCompat.performReceiveContent: hands the content to the view's
// receive-content path and returns what the view left (null when it took it all).
package androidx.core.view;

import android.view.ContentInfo;
import android.view.View;

public class ReceiveContentCompat {
    public static Object performReceiveContent(View view, Object payload) {
        if (payload instanceof ContentInfoCompat) {
            return ViewCompat.performReceiveContent(view, (ContentInfoCompat) payload);
        }
        return view.performReceiveContent((ContentInfo) payload);
    }
}

// Stand-in for androidx.core's ViewCompat.performReceiveContent: hands the content to the view's
// receive-content path and returns what the view left (null when it took it all).
package x;

import android.view.ContentInfo;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public class p0_2 {
    public static Object f(View view, Object payload) {
        if (payload instanceof ContentInfoCompat) {
            return ViewCompat.performReceiveContent(view, (ContentInfoCompat) payload);
        }
        return view.performReceiveContent((ContentInfo) payload);
    }
}

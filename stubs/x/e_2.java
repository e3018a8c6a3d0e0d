// Stand-in for androidx.core's ContentInfoCompat builder: sets the link and extras of a piece of
// content and builds it.
package x;

import android.net.Uri;
import android.os.Bundle;

public interface e_2 {
    void c(Uri linkUri);

    void b(Bundle extras);

    Object a();
}

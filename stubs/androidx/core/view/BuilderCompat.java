// Stand-in for androidx.core's ContentInfoCompat builder: sets the link and extras of a piece of
// content and builds it.
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

public interface BuilderCompat {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    Object build();
}

/*
 * Checks that ContentCommitConnection passes content committed through commitContent on to the
 * view's OnReceiveContentListener as a ContentInfo. The commit returns false while the view has no
 * listener for images and true once one is set. The payload carries the URI, the input-method
 * source, the link URI and the original InputContentInfo in its extras.
 */
package app.input;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class KeyboardContentTest {
    private final Uri image = Uri.parse("content://keyboard/image.png");
    private final InputContentInfo info = new InputContentInfo(image,
            new ClipDescription("tree", new String[] {"image/png"}), Uri.parse("https://example.org/tree"));

    /**
     * Wraps a plain BaseInputConnection for the view, with a MultiPurposeWorker holding the same
     * view. Each call commits the shared info with the given flags and no options.
     */
    private boolean commit(View view, int flags) {
        return new ContentCommitConnection(new BaseInputConnection(view, false), new MultiPurposeWorker(0, view))
                .commitContent(info, flags, null);
    }

    @Test
    public void viewThatTakesImagesReceivesTheKeyboardContent() {
        View view = new View(RuntimeEnvironment.getApplication());
        assertFalse(commit(view, 0));
        ContentInfo[] received = new ContentInfo[1];
        view.setOnReceiveContentListener(new String[] {"image/*"}, (target, payload) -> {
            received[0] = payload;
            return null;
        });

        assertTrue(commit(view, InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION));
        assertEquals(image, received[0].getClip().getItemAt(0).getUri());
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, received[0].getSource());
        assertEquals("https://example.org/tree", received[0].getLinkUri().toString());
        assertNotNull(received[0].getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
    }
}

package unnamed;

import android.view.View;
import androidx.compose.ui.platform.coreshims.ViewCompatShims;

/** Hands on to Compose's ViewCompatShims: marks a view important for content capture. */
public final class ContentCaptureShims {
    private ContentCaptureShims() {
    }

    public static void markImportant(View view) {
        ViewCompatShims.setImportantForContentCapture(view, ViewCompatShims.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}

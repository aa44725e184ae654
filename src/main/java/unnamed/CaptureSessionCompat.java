package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;

/** Hands on to Compose's ContentCaptureSessionCompat for a view's session. */
public final class CaptureSessionCompat {
    public final ContentCaptureSessionCompat session;

    public CaptureSessionCompat(ContentCaptureSession session, View view) {
        this.session = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
    }
}

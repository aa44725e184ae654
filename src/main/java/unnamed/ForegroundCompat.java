package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** The view's content-capture session (API 29). */
public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}

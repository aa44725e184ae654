package unnamed;

import androidx.profileinstaller.ProfileInstaller;

/** profileinstaller's DiagnosticsCallback, with the "profile is compressed" diagnostic as a member. */
public interface DiagnosticsCallback extends ProfileInstaller.DiagnosticsCallback {
    default void onCompressed() {
        onDiagnosticReceived(ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED, null);
    }
}

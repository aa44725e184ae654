/*
 * Handles two activity results by kind. For kind 0, the VPN starts through VpnController only when
 * the result code is RESULT_OK. Any other kind asks VpnService.prepare instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ru.wellano.app.MainActivity;

/**
 * MainActivity's activity-result callbacks: 0 the VPN consent, which starts the VPN when given;
 * 1 the notification permission, after which the start goes on to the VPN consent whatever the
 * answer.
 */
@SuppressWarnings("rawtypes")
public final class ResultCallback implements ActivityResultCallback {
    private final MainActivity activity;
    private final int kind;

    public ResultCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 0) {
            if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
                VpnController.start(activity);
            }
            return;
        }
        Intent consent = VpnService.prepare(activity);
        // An Intent from prepare means consent is still needed, so it is launched with
        // vpnPermissionLauncher, whose result comes back as kind 0. Null means consent already
        // exists, so the VPN starts at once.
        if (consent != null) {
            activity.vpnPermissionLauncher.launch(consent);
        } else {
            VpnController.start(activity);
        }
    }
}

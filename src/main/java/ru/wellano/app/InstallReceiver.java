/*
 * Handles installer session results: a pending user action launches the system confirmation
 * screen, success calls InstallHelper.prepare, a user abort is ignored, and every other status
 * publishes an error text to InstallHelper.status.
 */
package ru.wellano.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import androidx.core.content.IntentCompat;
import unnamed.InstallHelper;

/** Receives PackageInstaller status callbacks for update installs. */
public final class InstallReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing status extra counts as STATUS_FAILURE, so it ends in the error-message path at
        // the bottom.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            Intent confirm;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                confirm = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_INTENT, Intent.class);
            } else {
                confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            if (confirm != null) {
                // NEW_TASK is needed because a receiver's context is not an activity; a failed
                // launch is silently dropped.
                confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(confirm);
                } catch (Throwable ignored) {
                }
            }
            return;
        }
        if (status == PackageInstaller.STATUS_SUCCESS) {
            InstallHelper.prepare(context);
            return;
        }
        if (status == PackageInstaller.STATUS_FAILURE_ABORTED) {
            return;
        }
        String rawMsg = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
        // For example, a message "x" gives the suffix ": x", and with no message the text has no
        // suffix.
        String detail = rawMsg != null ? ": " + rawMsg : "";
        InstallHelper.status.setValue("Не удалось установить обновление" + detail);
    }
}

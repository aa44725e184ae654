package ru.wellano.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import backend.Backend;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiClient;
import unnamed.AppVersion;
import unnamed.InstallHelper;
import unnamed.SettingsStore;

/** Self-update: the published APK downloaded, checked and handed to PackageInstaller, and the installer's answers. */
@RunWith(RobolectricTestRunner.class)
public class UpdateInstallTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Integer> progress = new ArrayList<>();

    private void install(AppVersion version) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                InstallHelper.INSTANCE.install(app, version, percent -> {
                    progress.add(percent);
                    return Unit.INSTANCE;
                }, continuation));
    }

    @Test
    public void anUpdateWithAWrongSha256IsRefusedAndARightOneIsCommitted() throws Exception {
        Backend backend = new Backend();
        SettingsStore.prefs.edit().putString("api_url", backend.url()).apply();
        backend.publishVersion(12, "1.2", new byte[200_000], "");
        AppVersion version = ApiClient.INSTANCE.fetchAppVersion();
        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        AppVersion forged = new AppVersion(12, "1.2", version.url, "00" + version.sha256.substring(2), "");
        assertEquals("Файл обновления повреждён", assertThrows(IOException.class, () -> install(forged)).getMessage());
        assertTrue(installer.getAllSessions().isEmpty());

        install(version);
        backend.stop();
        assertEquals(100, (int) progress.get(progress.size() - 1));
        assertEquals(1, installer.getAllSessions().size());
        // The committed session answers the receiver it was given (Robolectric adds no status).
        assertEquals(InstallReceiver.class.getName(), shadowOf(app).getBroadcastIntents().get(0).getComponent().getClassName());
    }

    private void receive(int status, String message) {
        new InstallReceiver().onReceive(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, status)
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message).putExtra(Intent.EXTRA_INTENT, new Intent("confirm")));
    }

    @Test
    public void theInstallersStatuses() {
        receive(PackageInstaller.STATUS_PENDING_USER_ACTION, null);
        Intent confirm = shadowOf(app).getNextStartedActivity();
        assertEquals("confirm", confirm.getAction());
        assertTrue((confirm.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        receive(PackageInstaller.STATUS_FAILURE_ABORTED, "cancelled");
        assertNull(InstallHelper.status.getValue());
        receive(PackageInstaller.STATUS_FAILURE_CONFLICT, "older signature");
        assertEquals("Не удалось установить обновление: older signature", InstallHelper.status.getValue());
        receive(PackageInstaller.STATUS_SUCCESS, null);
        assertNull(InstallHelper.status.getValue());
    }
}

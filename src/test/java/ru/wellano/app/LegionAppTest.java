/*
 * Checks what the application's start leaves behind: the geoip asset copied byte for byte into the
 * files directory, the geo_version and xudp_key preferences, and the notification channel. It then
 * starts the application a second time.
 */
package ru.wellano.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.NotificationManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SettingsStore;

/** The app's start: geodata copied out of the assets once, one key kept for good, the "vpn" channel. */
@RunWith(RobolectricTestRunner.class)
public class LegionAppTest {
    @Test
    public void startExtractsTheGeodataOnceAndKeepsTheKey() throws Exception {
        LegionApp app = (LegionApp) RuntimeEnvironment.getApplication();
        File geoip = new File(app.getFilesDir(), "legion-geoip.dat");
        try (java.io.InputStream asset = app.getAssets().open("legion-geoip.dat")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(geoip.toPath()));
        }
        assertEquals(9, SettingsStore.prefs.getInt("geo_version", 0));
        String key = SettingsStore.prefs.getString("xudp_key", null);
        // The generated key is stored as a 43-character string.
        assertEquals(43, key.length());
        assertEquals("vpn", app.getSystemService(NotificationManager.class).getNotificationChannel("vpn").getId());

        // A second onCreate neither recreates a deleted copy nor replaces the stored key.
        geoip.delete();
        app.onCreate();
        assertFalse(geoip.exists());
        assertEquals(key, SettingsStore.prefs.getString("xudp_key", null));
    }
}

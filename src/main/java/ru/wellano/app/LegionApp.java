/*
 * Runs at application start. It publishes the shared preferences to SettingsStore and copies the
 * two geodata assets into filesDir when the stored geo_version is not 9. It makes sure a persisted
 * random key exists, hands filesDir and that key to Libv2ray.initCoreEnv, and on Android O and
 * later creates the low-importance "vpn" notification channel. Assigning SettingsStore.prefs first
 * lets InstallHelper.prepare, the rest of this start, and BootReceiver read the same preferences.
 */
package ru.wellano.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.SecureRandom;

import kotlin.collections.ArraysKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;

import libv2ray.Libv2ray;

import unnamed.InstallHelper;
import unnamed.SettingsStore;

/** Extracts xray geodata to filesDir and initializes the v2ray core env. */
public final class LegionApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        SharedPreferences prefs = getSharedPreferences("legion", Context.MODE_PRIVATE);
        SettingsStore.prefs = prefs;
        InstallHelper.prepare(this);
        if (prefs.getInt("geo_version", 0) != 9) {
            // Failures are ignored; the version is not stored, so extraction is retried on next start.
            try {
                String[] assetNames = {"legion-geoip.dat", "legion-geosite.dat"};
                for (String assetName : ArraysKt.asList(assetNames)) {
                    File dest = new File(getFilesDir(), assetName);
                    File tmp = new File(getFilesDir(), assetName + ".tmp");
                    // Each asset is written to a .tmp file and renamed to its final name only
                    // after the full copy has finished, so a half-written copy never takes that
                    // name.
                    InputStream inputStream = getAssets().open(assetName);
                    try {
                        FileOutputStream fos = new FileOutputStream(tmp);
                        try {
                            ByteStreamsKt.copyTo(inputStream, fos, ConstantsKt.DEFAULT_BUFFER_SIZE);
                        } catch (Throwable e) {
                            // closeFinally closes the stream while keeping e as the primary error;
                            // rethrowing e then aborts the whole extraction, so geo_version is not
                            // written.
                            CloseableKt.closeFinally(fos, e);
                            throw e;
                        }
                        fos.close();
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(inputStream, e);
                        throw e;
                    }
                    inputStream.close();
                    tmp.renameTo(dest);
                }
                prefs.edit().putInt("geo_version", 9).apply();
            } catch (Throwable ignored) {
            }
        }
        String pluginDir = getFilesDir().getAbsolutePath();
        // The key is created once and reused on every later start, so the core receives the same
        // value for the life of this install's preferences.
        String xudpBaseKey = prefs.getString("xudp_key", null);
        if (xudpBaseKey == null) {
            byte[] keyBytes = new byte[32];
            new SecureRandom().nextBytes(keyBytes);
            // 32 bytes give 43 characters.
            xudpBaseKey = Base64.encodeToString(keyBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            prefs.edit().putString("xudp_key", xudpBaseKey).apply();
        }
        Libv2ray.initCoreEnv(pluginDir, xudpBaseKey);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("vpn", "Состояние VPN", NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            // Creating a channel whose id already exists does not add a second one, so running
            // this on every start only repeats the same setup.
            Object service = getSystemService(NotificationManager.class);
            ((NotificationManager) service).createNotificationChannel(channel);
        }
    }
}

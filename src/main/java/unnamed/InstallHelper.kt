/*
 * Keeps one cached update file and a failure-status flow: prepare clears both, and install
 * downloads, verifies and installs. The hash is computed while the bytes are written, so the file
 * is read again just to copy it into the installer session. The install's outcome arrives later
 * through a broadcast, not from install's return.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import ru.wellano.app.InstallReceiver
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.DigestInputStream
import java.security.MessageDigest

/** Self-update: downloads the published APK, checks its sha256 and hands it to PackageInstaller. */
object InstallHelper {
    /** The installer's last failure message (InstallReceiver), null when there is none. */
    @JvmField
    val status = MutableStateFlow<String?>(null)

    /**
     * prepare and install both use this fixed name in the cache directory, so a new download
     * overwrites an earlier one.
     */
    private fun apk(context: Context) = File(context.cacheDir, "update.apk")

    /** At start and after an install: no downloaded APK is left behind and no failure is shown. */
    @JvmStatic
    fun prepare(context: Context) {
        apk(context).delete()
        status.value = null
    }

    /**
     * Downloads version.url into the cache reporting percent done, refuses it when its sha256 is
     * not version.sha256, and commits it to a PackageInstaller session whose status comes to
     * InstallReceiver.
     */
    suspend fun install(context: Context, version: AppVersion, progress: (Int) -> Unit) = withContext(Dispatchers.IO) {
        val file = apk(context)
        // The digest sees every byte read through the DigestInputStream below, so it hashes
        // exactly what is written to the file.
        val digest = MessageDigest.getInstance("SHA-256")
        val connection = URL(version.url).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("Не удалось скачать обновление (${connection.responseCode})")
            // This is -1 when the server sends no length, and then no progress is reported.
            val total = connection.contentLengthLong
            DigestInputStream(connection.inputStream, digest).use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    var done = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        // Percent of bytes so far; for example, 32 MiB of 64 MiB gives 50. done is
                        // a Long, so done * 100 cannot overflow an Int on large files.
                        if (total > 0) progress((done * 100 / total).toInt())
                    }
                }
            }
        } finally {
            // Runs even when the status check or the copy throws, so the connection is released on
            // every path.
            connection.disconnect()
        }
        // Lowercase hex with two digits per byte, negative bytes included. version.sha256 must
        // therefore be lowercase hex to match.
        val sha256 = digest.digest().joinToString("") { "%02x".format(it) }
        if (sha256 != version.sha256) {
            // A mismatched file is removed before throwing, so no unverified APK stays in the
            // cache.
            file.delete()
            throw IOException("Файл обновления повреждён")
        }
        val installer = context.packageManager.packageInstaller
        // A full install replaces the whole app package rather than adding splits to it.
        val sessionId = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
        installer.openSession(sessionId).use { session ->
            session.openWrite("update.apk", 0, file.length()).use { output ->
                file.inputStream().use { it.copyTo(output) }
                // Flushes the written bytes to storage before the session is committed.
                session.fsync(output)
            }
            // The installer adds its status to the intent, so it must stay mutable.
            val receiver = Intent(context, InstallReceiver::class.java)
            // Using sessionId as the request code gives each session its own PendingIntent.
            // FLAG_UPDATE_CURRENT refreshes the extras of one that already exists.
            val pending = PendingIntent.getBroadcast(context, sessionId, receiver, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            // commit returns before the install finishes; the result comes later through the
            // pending intent.
            session.commit(pending.intentSender)
        }
    }
}

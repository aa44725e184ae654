/*
 * Delivers a profile writer's result code and data to ProfileInstaller's diagnostics callback when
 * run. run casts the writer's callbackOrConfig, so any other object there throws
 * ClassCastException.
 */
package unnamed

import androidx.profileinstaller.ProfileInstaller
import java.io.Serializable

/** Hands a profile writer's result code and data to its diagnostics callback (kind 2). */
class ResultRunnable(
    val code: Int,
    val kind: Int,
    val writer: FlingController,
    val data: Serializable?,
) : Runnable {
    override fun run() {
        (writer.callbackOrConfig as ProfileInstaller.DiagnosticsCallback).onResultReceived(code, data)
    }
}

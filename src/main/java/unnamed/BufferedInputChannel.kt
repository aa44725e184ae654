/*
 * Wraps a Density and gates waiters on a mutex. drain() takes the lock and resets both flags,
 * awaitClose() then suspends until close() sets closed and releases the lock, and returns whether
 * close() was called.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class BufferedInputChannel(val delegate: Density) : Density by delegate {
    val channel = Mutex()
    var closed = false
    var flushing = false

    // Waits until close() releases the lock, unless already closed or flushing
    suspend fun awaitClose() : Boolean {
        if (!closed && !flushing) {
            channel.lock()
            channel.unlock()
        }
        return closed
    }

    suspend fun drain() {
        channel.lock()
        closed = false
        flushing = false
    }
    fun close() {
        closed = true
        if (channel.isLocked) {
            channel.unlock()
        }
    }
}

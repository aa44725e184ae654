/*
 * Measures server delay by handing a config to the Libv2ray core, which probes a fixed URL.
 * ProbeTask runs one such measurement and stores the result under its index in a shared map.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import libv2ray.Libv2ray

/** Measures a server's delay through the Xray core: its config in, milliseconds out (0 or less: no answer). */
object LatencyMeasurement {
    /** The probes run here, on IO, apart from any screen. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Any throwable from the core is caught and becomes -1 instead of propagating to the caller.
     */
    fun measureLatency(config: String): Long =
        runCatching { Libv2ray.measureOutboundDelay(config, "https://www.gstatic.com/generate_204") }.getOrDefault(-1L)
}

/** The server LatencyProbe picked: its index and delay. */
data class LatencySelection(val serverIndex: Int, val latencyMs: Long)

/** Measures the server at index into results. */
class ProbeTask(
    val results: MutableMap<Int, Long>,
    val index: Int,
    val configs: List<String>,
    val completion: CoroutineContinuation?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // configs must have an entry at index, otherwise this throws IndexOutOfBoundsException and
        // nothing is stored.
        results[index] = LatencyMeasurement.measureLatency(configs[index])
    }
}

/*
 * Picks the server with the lowest positive latency. The preferred index is tried first and
 * returned at once if it answers. Otherwise every other non-excluded server is probed
 * concurrently, and the result map is polled every 200 ms until the jobs finish, or 5 s pass with
 * any answer, or 14 s pass.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class LatencyProbe(
    private val preferredIndex: Int,
    private val configs: List<String>,
    private val excluded: Set<Int>,
) {

    companion object {
        private const val EARLY_EXIT_AFTER_MS = 5_000L
        private const val MAX_PROBE_TIME_MS = 14_000L
        private const val POLL_INTERVAL_MS = 200L
    }

    suspend fun measure(): LatencySelection? {
        // Check the preferred server first
        if (preferredIndex >= 0 && preferredIndex < configs.size && !excluded.contains(preferredIndex)) {
            val latency = LatencyMeasurement.measureLatency(configs[preferredIndex])
            if (latency > 0L) return LatencySelection(serverIndex = preferredIndex, latencyMs = latency)
        }

        // Build list of servers to probe
        val toProbe = configs.indices.filter { it != preferredIndex && !excluded.contains(it) }
        // Returns null when every other server is excluded or there is only the preferred one.
        if (toProbe.isEmpty()) return null

        val results = ConcurrentHashMap<Int, Long>()
        val jobs = toProbe.map { idx ->
            LatencyMeasurement.scope.launch(block = ProbeTask(results, idx, configs, null))
        }
        val probeStartTime = System.currentTimeMillis()

        while (jobs.any { it.isActive }) {
            val elapsed = System.currentTimeMillis() - probeStartTime
            // After a while, settle for any server that has already answered
            if (elapsed > EARLY_EXIT_AFTER_MS && results.values.any { it > 0L }) break
            if (elapsed > MAX_PROBE_TIME_MS) break
            delay(POLL_INTERVAL_MS)
        }

        // Zero or negative latencies count as failed probes. The lowest remaining value wins, and
        // no answers gives null.
        val best = results.filter { it.value > 0L }.entries.minByOrNull { it.value }
        return best?.let {
            LatencySelection(serverIndex = it.key, latencyMs = it.value)
        }
    }
}

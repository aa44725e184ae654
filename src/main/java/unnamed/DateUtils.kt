/*
 * Converts timestamps that carry an offset into epoch milliseconds after trimming whitespace; text
 * without an offset, or otherwise unreadable, gives null rather than an exception.
 */
package unnamed

import java.time.OffsetDateTime

object DateUtils {
    /** The backend's ISO-8601 time ("2026-12-16T05:00:00Z") as epoch milliseconds; null when absent or unreadable. */
    @JvmStatic
    fun parseTimestamp(text: String?): Long? =
        text?.let { runCatching { OffsetDateTime.parse(it.trim()).toInstant().toEpochMilli() }.getOrNull() }
}

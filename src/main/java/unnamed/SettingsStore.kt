/*
 * Reads and writes the app's values in SharedPreferences as JSON strings and string sets. prefs
 * must be assigned before any call; otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package unnamed

import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject

/** The preferences file "legion" (LegionApp opens it) and the values the app keeps in it. */
object SettingsStore {
    lateinit var prefs: SharedPreferences

    /** The stored subscription configs, one Xray config each. */
    @JvmStatic
    fun servers(): List<JSONObject> {
        // A missing or unparsable configs value becomes an empty array, and entries that are not
        // JSON objects are skipped.
        val array = runCatching { JSONArray(prefs.getString("configs", null) ?: "[]") }.getOrElse { JSONArray() }
        return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
    }

    @JvmStatic
    fun setConfigs(configs: List<JSONObject>) {
        // apply updates the in-memory value at once and writes it to disk in the background.
        prefs.edit().putString("configs", JSONArray(configs).toString()).apply()
    }

    @JvmStatic
    fun resetIndex() {
        prefs.edit().putInt("last_index", 0).apply()
    }

    /** Ids of the orders the user has marked paid here. */
    @JvmStatic
    fun pendingIds(): Set<Int> =
        prefs.getStringSet("paid_orders", emptySet())!!.mapNotNull { it.toIntOrNull() }.toSet()

    @JvmStatic
    fun setPendingIds(ids: Iterable<Int>) {
        prefs.edit().putStringSet("paid_orders", ids.map { it.toString() }.toSet()).apply()
    }

    @JvmStatic
    fun settings(): VpnSettings {
        // Missing or malformed JSON falls back to an empty object, so every field takes its
        // VpnSettings() default.
        val json = runCatching { JSONObject(prefs.getString("settings", null) ?: "{}") }.getOrElse { JSONObject() }
        val defaults = VpnSettings()
        // A missing bypassApps array counts as empty, and blank names are filtered out below.
        val apps = json.optJSONArray("bypassApps") ?: JSONArray()
        // Each key missing from the JSON falls back to its default. serverName is stored under the
        // key "protocol", then the whole result goes through normalized().
        return VpnSettings(
            bootStart = json.optBoolean("bootStart", defaults.bootStart),
            advanced = json.optBoolean("advanced", defaults.advanced),
            serverName = json.optString("protocol", defaults.serverName),
            location = json.optString("location", defaults.location),
            routing = json.optString("routing", defaults.routing),
            blockAds = json.optBoolean("blockAds", defaults.blockAds),
            dns = json.optString("dns", defaults.dns),
            bypassApps = (0 until apps.length()).map { apps.optString(it) }.filter { it.isNotEmpty() }.toSet(),
        ).normalized()
    }
}

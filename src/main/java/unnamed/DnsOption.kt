package unnamed

/** A pair as the screens build it: a key or flag (value) and the text shown for it (label). */
data class DnsOption(@JvmField val value: Any?, @JvmField val label: Any?)

package androidx.compose.foundation.lazy.layout

/** R8's name for a lazy layout's item animator: c() resets it, b is its pending state. */
class b {
    @JvmField
    var b: Any? = null

    fun c() {
        b = null
    }
}

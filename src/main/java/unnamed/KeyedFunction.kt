package unnamed

import kotlinx.coroutines.channels.Channel

/** Kind 17: takes the next element of a channel at once, or null when there is none. */
class KeyedFunction(val kind: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? = (target as Channel<Any?>).tryReceive().getOrNull()
}

package unnamed

import kotlin.coroutines.Continuation

/** Hands out what poll returns, one at a time; null means nothing more. */
class UntilNullBlock(val poll: () -> Any?, val completion: Continuation<Any?>?, val kind: Int) {
    fun next(): Any? = poll()
}

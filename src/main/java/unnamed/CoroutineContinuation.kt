/*
 * Aliases Continuation<Any?>; the alias is the same type, not a new one.
 */
package unnamed

typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>

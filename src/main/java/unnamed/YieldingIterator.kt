/*
 * Holds only the suspending callback that produced values pass through.
 */
package unnamed

/** The receiver of a sequence scan: takes each value in turn, suspending until it is wanted. */
interface YieldingIterator {
    suspend fun yieldValue(value: Any?)
}

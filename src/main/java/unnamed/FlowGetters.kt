package unnamed

import kotlinx.coroutines.flow.StateFlow

/** StateFlow's value under the Java getter name PeriodicRefresh reads it by. */
fun <T> StateFlow<T>.getValue(): T = value

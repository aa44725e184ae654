/*
 * A one-argument suspend call for Java callers, who pass the continuation explicitly.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend function of one argument, called with an explicit continuation. */
public interface SuspendingBlock {
    Object invoke(Object value, Continuation<Object> continuation);
}

/*
 * A Continuation whose resume passes the value straight to resumeWith as the result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A Continuation suspended on a slot, with Kotlin's resume(value) extension as a member. */
public interface Waiter extends Continuation<Object> {
    default void resume(Object value) {
        resumeWith(value);
    }
}

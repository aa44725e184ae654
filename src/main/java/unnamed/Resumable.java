package unnamed;

import kotlin.coroutines.Continuation;

/** A Continuation with Kotlin's resume(value) extension as a member. */
public interface Resumable extends Continuation<Object> {
    default void resume(Object value) {
        resumeWith(value);
    }
}

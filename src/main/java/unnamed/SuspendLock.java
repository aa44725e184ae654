/*
 * Wraps a new, unlocked Mutex; from Java, acquire returns Unit when the lock is granted at once
 * and COROUTINE_SUSPENDED when the caller must wait.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** A kotlinx.coroutines Mutex, locked with an explicit continuation. */
public final class SuspendLock {
    public final Mutex mutex = MutexKt.Mutex(false);

    /** Takes the continuation as a plain object, so that Kotlin callers pass their own. */
    @SuppressWarnings("unchecked")
    public Object acquire(Object continuation) {
        // Locked with no owner; a waiting continuation resumes with Unit once the mutex is
        // granted.
        return mutex.lock(null, (Continuation<? super Unit>) continuation);
    }

    public void release(Object owner) {
        // Unlocking a mutex that is not locked throws IllegalStateException.
        mutex.unlock(owner);
    }
}

/*
 * Claims the single current-mutation slot by priority. It retries a compare-and-set and cancels
 * whichever owner it displaced, while lock is held separately around the mutation itself.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Mutual exclusion of mutations by priority: claim makes an owner current, cancelling a current
 * one of lower or equal priority, and lock serialises the mutations themselves.
 */
public final class MutationGuard {
    public final AtomicReference<MutationOwner> current = new AtomicReference<>(null);
    public final SuspendLock lock = new SuspendLock();

    public void claim(MutationOwner owner) {
        while (true) {
            MutationOwner previous = current.get();
            // Only a current owner of strictly higher priority blocks the claim, and current then
            // stays as it was.
            if (previous != null && !owner.canInterrupt(previous)) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            // A failed swap means another claim got in first, so the loop rereads current and
            // checks priority again.
            if (current.compareAndSet(previous, owner)) {
                if (previous != null) {
                    previous.cancel();
                }
                return;
            }
        }
    }
}

/*
 * Subclasses supply both operations; allocateLocked's boolean and freeLocked's array of waiters
 * are all a pool gets back from a slot.
 */
package unnamed;

/**
 * A slot of a SlotPool (kotlinx.coroutines' AbstractSharedFlowSlot): taken and freed under the
 * pool's lock; freeing hands back the waiters to resume.
 */
public abstract class Slot {
    public abstract boolean allocateLocked(SlotPool pool);

    public abstract Waiter[] freeLocked(SlotPool pool);
}

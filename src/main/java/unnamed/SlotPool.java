/*
 * Hands out reusable slots from a growable array, guarded by the pool's own lock, and counts how
 * many are taken. allocate doubles the array when it is full, then scans round-robin from
 * nextIndex, creating slots on first use, until a slot accepts allocateLocked. release decrements
 * the count and calls freeLocked, then resumes the returned waiters outside the lock. Once
 * getOrCreateFlow has been called, both methods also move a subscription-count flow by one after
 * leaving the lock.
 */
package unnamed;

import java.util.Arrays;
import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class SlotPool {
    public abstract Slot createSlot();
    public abstract Slot[] createSlots();

    public Slot[] slots;
    public int count;
    public int nextIndex;

    public SubscriptionCountFlow flow;

    public final Slot allocate() {
        SubscriptionCountFlow f;
        Slot slot;
        synchronized (this) {
            Slot[] arr = this.slots;
            if (arr == null) {
                arr = createSlots();
                this.slots = arr;
            } else if (this.count >= arr.length) {
                arr = Arrays.copyOf(arr, arr.length * 2);
                this.slots = arr;
            }
            int i = this.nextIndex;
            // Walk the slots round-robin until one can be taken.
            do {
                slot = arr[i];
                if (slot == null) {
                    slot = createSlot();
                    arr[i] = slot;
                }
                i++;
                if (i >= arr.length) {
                    i = 0;
                }
            } while (!slot.allocateLocked(this));
            this.nextIndex = i;
            this.count = this.count + 1;
            f = this.flow;
        }
        // The flow is updated outside the lock, through the reference captured while holding it.
        if (f != null) {
            f.increment(1);
        }
        return slot;
    }

    public final void release(Slot slot) {
        SubscriptionCountFlow freeCountFlow;
        Waiter[] waiters;
        synchronized (this) {
            this.count = this.count - 1;
            freeCountFlow = this.flow;
            // When the pool becomes empty, the next scan starts again from index 0.
            if (this.count == 0) {
                this.nextIndex = 0;
            }
            waiters = slot.freeLocked(this);
        }

        // Waiters are resumed after the lock is released, and null entries are skipped.
        for (Waiter waiter : waiters) {
            if (waiter != null) {
                waiter.resume(Unit.INSTANCE);
            }
        }
        if (freeCountFlow != null) {
            freeCountFlow.increment(-1);
        }
    }

    public final SubscriptionCountFlow getOrCreateFlow() {
        synchronized (this) {
            SubscriptionCountFlow existingFlow = this.flow;
            if (existingFlow == null) {
                Integer initialValue = Integer.valueOf(this.count);

                // The new flow starts at the current count, so a late subscriber sees how many
                // slots are taken at that moment.
                existingFlow = new SubscriptionCountFlow(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
                existingFlow.emitInitial(initialValue.intValue());
                this.flow = existingFlow;
            }
            return existingFlow;
        }
    }
}

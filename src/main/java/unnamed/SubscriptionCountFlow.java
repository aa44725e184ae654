/*
 * Tracks a running count in a shared flow: emitInitial seeds it, and each increment emits the last
 * replayed value plus delta.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The subscription count of a SlotPool as a flow (kotlinx.coroutines' SubscriptionCountStateFlow):
 * a MutableSharedFlow of ints moved by increment.
 */
public final class SubscriptionCountFlow {
    public final MutableSharedFlow<Integer> flow;

    public SubscriptionCountFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        this.flow = SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    public void emitInitial(int value) {
        flow.tryEmit(value);
    }

    /**
     * synchronized keeps two increments from reading the same last value. E.g. with replay at
     * least 1, increment(2) after 5 emits 7; with replay 0 the cache is empty, so it emits just 2.
     */
    public synchronized void increment(int delta) {
        List<Integer> latest = flow.getReplayCache();
        int current = latest.isEmpty() ? 0 : latest.get(latest.size() - 1);
        flow.tryEmit(current + delta);
    }
}

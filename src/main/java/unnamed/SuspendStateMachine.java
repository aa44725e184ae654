/*
 * A continuation frame for SuspendingBlock's suspending call: on resume it stores the result,
 * flags labelIndex and invokes the owner again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {

    public final SuspendingBlock owner;
    public int labelIndex;
    public StateFunction cachedState;
    public Object lastResult;

    public SuspendStateMachine(SuspendingBlock continuationImpl, Continuation<Object> completion) {
        super(completion);
        this.owner = continuationImpl;
    }

    @Override
    public final Object invokeSuspend(Object stateData) {
        this.lastResult = stateData;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so label 1 becomes 0x80000001 and
        // the lower bits are kept.
        this.labelIndex |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}

/*
 * Holds the resume point of a suspending drain on a BufferedInputChannel. When resumed, it saves
 * the result and calls drain again with itself, so drain can continue from its stored label and
 * result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final BufferedInputChannel channel;
    public Object result;
    public int label;

    public ResumeContinuation(BufferedInputChannel bufferedInputChannel, Continuation continuation) {
        super(continuation);
        this.channel = bufferedInputChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the label so drain knows it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.channel.drain(this);
    }
}

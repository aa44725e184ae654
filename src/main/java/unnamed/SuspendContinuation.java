/*
 * Resumes SuspendHost.runStage for host. invokeSuspend saves the resumed value in result and marks
 * resumeFlags before re-entering.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

public final class SuspendContinuation extends ContinuationImpl {
    public int resumeFlags;
    public SuspendHost stage;
    public ResultHolder resultHolder;
    public PendingState pending;
    public Job cached;
    public Object result;
    public final SuspendHost host;

    public SuspendContinuation(SuspendHost suspendHost, Continuation<Object> completion) {
        super(completion);
        this.host = suspendHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // resumeFlags unchanged.
        this.resumeFlags |= Integer.MIN_VALUE;
        return SuspendHost.runStage(this.host, null, this);
    }
}

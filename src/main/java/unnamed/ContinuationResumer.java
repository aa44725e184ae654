/*
 * A job completion handler that resumes the stored continuation with Unit whatever the cause.
 * Because getOnCancelling returns false, it runs on final completion, not when cancelling starts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.JobNode;

public final class ContinuationResumer extends JobNode {
    public final Continuation<Object> continuation;

    public ContinuationResumer(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void invoke(Throwable cause) {
        this.continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }
}

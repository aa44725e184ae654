package unnamed;

import kotlin.Unit;

/**
 * Resumes the continuation with Unit whatever the completion cause, including a failure.
 */
public final class ContinuationResumer extends CompletionNode {
    public final Resumable continuation;

    public ContinuationResumer(Resumable continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onCompletion(Throwable cause) {
        this.continuation.resume(Unit.INSTANCE);
    }

    @Override
    public final boolean handlesCancelling() {
        // Not called while cancelling, only on final completion.
        return false;
    }
}

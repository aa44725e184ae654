package unnamed;

import kotlinx.coroutines.JobNode;

/** kotlinx.coroutines' JobNode under the names its copies use for invoke and getOnCancelling. */
public abstract class CompletionNode extends JobNode {
    public abstract void onCompletion(Throwable cause);

    public abstract boolean handlesCancelling();

    @Override
    public final void invoke(Throwable cause) {
        onCompletion(cause);
    }

    @Override
    public final boolean getOnCancelling() {
        return handlesCancelling();
    }
}

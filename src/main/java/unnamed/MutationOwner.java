/*
 * Pairs a mutation's priority with the coroutine job running it, so a guard can compare owners and
 * stop a displaced one by cancelling its job.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/** One running mutation of a MutationGuard: its priority and the job that runs it. */
public final class MutationOwner {
    public final MutatePriority priority;
    public final Job job;

    public MutationOwner(MutatePriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }

    public boolean canInterrupt(MutationOwner other) {
        // This follows MutatePriority's enum order, so equal priorities may interrupt: a second
        // Default claim replaces the first.
        return priority.compareTo(other.priority) >= 0;
    }

    public void cancel() {
        job.cancel(new CancellationException("Mutation interrupted"));
    }
}

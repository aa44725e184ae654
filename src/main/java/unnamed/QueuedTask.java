package unnamed;

import kotlinx.coroutines.scheduling.Task;

/** kotlinx.coroutines' scheduler Task: a Runnable with its submission time and task context. */
public abstract class QueuedTask extends Task {
    public QueuedTask(long submissionTime, boolean taskContext) {
        super(submissionTime, taskContext);
    }
}

/*
 * Wraps one Play-services Task. schedule registers a CompletionRunnable's listener to run on that
 * runnable's executor once the task completes, whether it succeeded or failed.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

/** Adds completion listeners to a Play-services Task. */
public final class Scheduler {
    public final Task<Object> task;

    public Scheduler(Task<Object> task) {
        this.task = task;
    }

    public void schedule(CompletionRunnable runnable) {
        task.addOnCompleteListener(runnable.executor, runnable.listener);
    }
}

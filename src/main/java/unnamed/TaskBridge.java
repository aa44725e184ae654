/*
 * Wraps the given Task in a Scheduler, exposed as handler for callers to register on; flush does
 * nothing.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

/** A task's completion listeners: handler queues them, and the task runs them once it completes. */
public final class TaskBridge {
    public final Object handler;

    public TaskBridge(Task<Object> task) {
        this.handler = new Scheduler(task);
    }

    /** Listeners added through the handler run when the task completes; nothing is held back here. */
    public void flush() {
    }
}

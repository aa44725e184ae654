/*
 * Extends Play services' TaskCompletionSource and, at construction, wraps its task in a TaskBridge
 * held as task.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Play services' TaskCompletionSource, with its task's listener queue as task. */
public final class CompletionSource extends TaskCompletionSource<Object> {
    public final TaskBridge task = new TaskBridge(getTask());
}

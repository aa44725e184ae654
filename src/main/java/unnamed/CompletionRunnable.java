/*
 * Pairs a completion listener with the executor meant to run it; it holds both and does nothing
 * itself.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A task completion listener and the executor it runs on. */
public final class CompletionRunnable {
    public final Executor executor;
    public final Tracker listener;

    public CompletionRunnable(Executor executor, Tracker listener) {
        this.executor = executor;
        this.listener = listener;
    }
}

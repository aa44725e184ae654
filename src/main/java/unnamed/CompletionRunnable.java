package unnamed;

/** A task completion listener and the executor it runs on. */
public final class CompletionRunnable {
    public final CallbackExecutor executor;
    public final Tracker listener;

    public CompletionRunnable(CallbackExecutor executor, Tracker listener) {
        this.executor = executor;
        this.listener = listener;
    }
}

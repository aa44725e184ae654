package unnamed;

import java.util.concurrent.Executor;

/** An executor for task completion listeners. */
public interface CallbackExecutor extends Executor {
}

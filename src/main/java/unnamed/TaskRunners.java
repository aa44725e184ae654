package unnamed;

import com.google.android.gms.tasks.TaskExecutors;

/** Play services' TaskExecutors: MAIN runs on the main thread. */
public final class TaskRunners {
    public static final CallbackExecutor MAIN = TaskExecutors.MAIN_THREAD::execute;

    private TaskRunners() {
    }
}

/*
 * Shares one monitor object, stateLock, alongside mutable runner, work and close-cause fields.
 * state begins at Inactive.
 */
package unnamed;

import kotlinx.coroutines.ChildJob;

/** The recomposer's state and runner job, as its effect job's completion ends them. */
public class Recomposer {
    public final Object stateLock = new Object();
    public ChildJob runnerJob;
    public Object pendingWork;
    public Throwable closeCause;
    public final RecomposerFlow state = new RecomposerFlow(RecomposerState.Inactive);
}

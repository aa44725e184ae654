package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** Shared keys and policies: the Job key of a coroutine context and Compose's structural equality policy. */
public final class Singletons {
    public static final CoroutineContext.Key<Job> JOB_KEY = Job.Key;
    public static final SnapshotMutationPolicy<Object> STRUCTURAL_EQUALITY_POLICY = SnapshotStateKt.structuralEqualityPolicy();

    private Singletons() {
    }
}

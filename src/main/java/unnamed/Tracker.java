/*
 * A completion listener that, for kind 4, removes its source from the parent tracker's completed
 * map when a task finishes. Other kinds do nothing on completion.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The calls of a Google API connection whose results are pending: completed maps each task source
 * to its flag. Kind 4 is the listener that drops a source from its parent tracker once its task
 * completes.
 */
public final class Tracker implements OnCompleteListener<Object> {
    public final int kind;
    public final Tracker parent;
    public final CompletionSource source;
    public final boolean flag;
    /**
     * Weak keys let a source that is referenced nowhere else drop out. The synchronized wrapper
     * serialises removals that come from different completing tasks.
     */
    public final Map<Object, Boolean> completed = Collections.synchronizedMap(new WeakHashMap<>());

    public Tracker(int kind, Tracker parent, CompletionSource source, boolean flag) {
        this.kind = kind;
        this.parent = parent;
        this.source = source;
        this.flag = flag;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (kind == 4 && parent != null) {
            parent.completed.remove(source);
        }
    }
}

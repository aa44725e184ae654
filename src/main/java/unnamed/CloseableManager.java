/*
 * Keeps tag-keyed and untagged AutoCloseables in a shared CloseableRegistry and closes them all on
 * the first clear(). Registering after clear closes the new resource at once, and replacing a tag
 * closes the one it displaced. Map access runs under registry.lock, while the closed flag is read
 * and set outside it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class CloseableManager {
    public final CloseableRegistry registry = new CloseableRegistry();

    public final void addCloseable(String tag, AutoCloseable autoCloseable) {
        CloseableRegistry registry = this.registry;
        // A cleared registry closes an incoming resource instead of storing it.
        if (registry.closed) {
            CloseableRegistry.closeQuietly(autoCloseable);
            return;
        }
        AutoCloseable previous;
        synchronized (registry.lock) {
            previous = (AutoCloseable) registry.closeables.put(tag, autoCloseable);
        }
        // The displaced resource, if there was one, is closed only after the lock has been
        // released.
        CloseableRegistry.closeQuietly(previous);
    }

    public final void clear() {
        CloseableRegistry registry = this.registry;
        if (!registry.closed) {
            // Setting closed first makes later clear() calls skip the closing loop, but onCleared
            // still runs on every call.
            registry.closed = true;
            synchronized (registry.lock) {
                for (AutoCloseable autoCloseable : (Collection<AutoCloseable>) registry.closeables.values()) {
                    CloseableRegistry.closeQuietly(autoCloseable);
                }
                Iterator it = registry.closeablesSet.iterator();
                while (it.hasNext()) {
                    CloseableRegistry.closeQuietly((AutoCloseable) it.next());
                }
                // Only the untagged set is emptied; tagged entries stay in the map after closing
                // and are still returned by getCloseable.
                registry.closeablesSet.clear();
            }
        }
        onCleared();
    }

    public final AutoCloseable getCloseable(String key) {
        AutoCloseable autoCloseable;
        CloseableRegistry registry = this.registry;
        synchronized (registry.lock) {
            autoCloseable = (AutoCloseable) registry.closeables.get(key);
        }
        return autoCloseable;
    }

    public void onCleared() {
    }
}

/*
 * Holds a view model's closeables: a string-keyed map that keeps insertion order, a set of unkeyed
 * ones that drops duplicates, a closed flag and a lock object. closeQuietly closes a single entry
 * and lets any failure escape as an unchecked exception.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The closeables of a view model (lifecycle's ViewModelImpl, whose fields are private there):
 * keyed ones, unkeyed ones, and whether they have been closed.
 */
public final class CloseableRegistry {
    /**
     * Volatile, so a write on one thread is seen by reads on other threads without taking the
     * lock.
     */
    public volatile boolean closed;
    public final Object lock = new Object();
    public final Map<String, AutoCloseable> closeables = new LinkedHashMap<>();
    public final Set<AutoCloseable> closeablesSet = new LinkedHashSet<>();

    /** Closes a closeable, if any, rethrowing a checked failure as a RuntimeException. */
    public static void closeQuietly(AutoCloseable closeable) {
        // A null closeable is skipped, so callers can pass a missing map entry straight in.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
}

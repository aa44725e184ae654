/*
 * Keeps at most one object per thread. take returns that thread's last released value, or null
 * before any release.
 */
package unnamed;

/** A per-thread slot holding one object: take reads it, release stores one. */
public final class ObjectPool {
    private final ThreadLocal<Object> slot = new ThreadLocal<>();

    public Object take() {
        return slot.get();
    }

    public void release(Object value) {
        slot.set(value);
    }
}

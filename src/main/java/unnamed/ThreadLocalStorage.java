/*
 * A per-thread holder: the first get on each thread creates that thread's own Random, whatever
 * kind holds.
 */
package unnamed;

import java.util.Random;

/** A ThreadLocal whose first value on each thread is a new Random (kind 1, the only kind made). */
public final class ThreadLocalStorage extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalStorage(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}

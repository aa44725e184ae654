/*
 * Holds a capacity fixed at construction; the no-argument constructor uses 6.
 */
package unnamed;

/** The holder DefaultInstances hands out: made with an initial capacity or without one. */
public final class InstanceHolder {
    public final int capacity;

    public InstanceHolder(int capacity) {
        this.capacity = capacity;
    }

    public InstanceHolder() {
        this(6);
    }
}

/*
 * Holds one int of scan state, where -1 means no key has been handed out yet.
 */
package unnamed;

/** The iterator state of a key scan: the slot of the key last handed out. */
public final class ScatterSetInput {
    public int current = -1;
}

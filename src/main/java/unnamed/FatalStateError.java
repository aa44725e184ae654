/*
 * An unchecked Error subtype that carries only a message string.
 */
package unnamed;

public final class FatalStateError extends Error {
    public FatalStateError(String str) {
        super(str);
    }
}

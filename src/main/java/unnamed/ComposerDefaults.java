/*
 * Reads the runtime's empty-slot marker once, when the class loads, so callers can compare a
 * rememberedValue result against it.
 */
package unnamed;

/** Composer.Companion.getEmpty(): what rememberedValue gives for an empty slot. */
public final class ComposerDefaults {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}

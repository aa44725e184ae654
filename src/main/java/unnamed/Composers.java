package unnamed;

/** Composer.Companion.getEmpty() (see {@link ComposerDefaults}). */
public final class Composers {
    public static final Object empty = ComposerDefaults.empty;
    public static final Object Empty = ComposerDefaults.empty;

    private Composers() {
    }
}

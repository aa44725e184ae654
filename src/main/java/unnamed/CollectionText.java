package unnamed;

/** Hands on to joinToString (see {@link CollectionUtils}). */
public final class CollectionText {
    private CollectionText() {
    }

    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform,
            int defaults) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}

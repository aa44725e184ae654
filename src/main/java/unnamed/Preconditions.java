package unnamed;

/** The precondition failure of the copied velocity tracker: an IllegalStateException, as in Compose. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalStateException(message);
    }
}

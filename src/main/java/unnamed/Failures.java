package unnamed;

/** The argument check failure of the copied Play-services code (Preconditions.checkArgument). */
public final class Failures {
    private Failures() {
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }
}

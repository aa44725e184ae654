package unnamed;

/** Compose's internal check failure: throws IllegalStateException with the message. */
public final class InternalChecks {
    private InternalChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

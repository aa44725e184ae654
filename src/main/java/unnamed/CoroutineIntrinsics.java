package unnamed;

import java.util.NoSuchElementException;

/** The throw helpers of the copied library code. */
public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}

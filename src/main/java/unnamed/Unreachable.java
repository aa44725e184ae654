package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The failure of an exhaustive when that matched no branch. */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}

package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** A when over a sealed type that matched no branch. */
public final class ShowBadgeNothing {
    private ShowBadgeNothing() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}

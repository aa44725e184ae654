package unnamed;

import kotlin.Unit;

/** R8's name for kotlin.Unit. */
public final class tp1 {
    public static final Unit a = Unit.INSTANCE;

    private tp1() {
    }
}

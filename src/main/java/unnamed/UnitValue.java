package unnamed;

import kotlin.Unit;

/** The stdlib's Unit, as the callbacks return it. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}

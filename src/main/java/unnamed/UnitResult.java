package unnamed;

import kotlin.Unit;

/** The stdlib's Unit, passed as the first result of a suspend lambda. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}

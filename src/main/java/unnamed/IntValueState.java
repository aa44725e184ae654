/*
 * An int-valued snapshot state that destructures as (value, setter). component1 boxes the current
 * int, and component2 returns a function that stores its Number argument as an int.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotMutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A snapshot state holding an int (Compose runtime's MutableIntState), destructured as its value and its setter. */
@SuppressWarnings("rawtypes")
public interface IntValueState extends SnapshotMutableState {
    int getIntValue();

    void setIntValue(int value);

    @Override
    default Object component1() {
        return getIntValue();
    }

    @Override
    default Function1 component2() {
        return value -> {
            // A fractional Number is truncated, so 2.7 sets 2; a non-Number argument throws
            // ClassCastException.
            setIntValue(((Number) value).intValue());
            return Unit.INSTANCE;
        };
    }
}

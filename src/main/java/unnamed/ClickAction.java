/*
 * On a click it invokes onSelect with the tab captured at construction, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A tab's click (kind 28): hands its tab to the tab bar's callback. */
public final class ClickAction implements Function0<Unit> {
    private final Function1 onSelect;
    private final Object tab;

    /**
     * kind is accepted but not stored.
     */
    public ClickAction(int kind, Function1 onSelect, Object tab) {
        this.onSelect = onSelect;
        this.tab = tab;
    }

    @Override
    public Unit invoke() {
        onSelect.invoke(tab);
        return Unit.INSTANCE;
    }
}

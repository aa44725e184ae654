/*
 * Picks its action by kind on each call: kind 1 closes the ticket whose id value carries, and
 * every other kind passes value to target as a one-argument function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** 3: an option's click, handing its key to the picker's callback; 1: "Закрыть обращение". */
public final class StatusLambda implements Function0<Unit> {
    private final int kind;
    private final Object target;
    private final Object value;

    public StatusLambda(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Unit invoke() {
        if (kind == 1) {
            // Throws ClassCastException unless target is a VpnViewModel and value a ChatMessage.
            MainScreenActionsKt.closeTicket((VpnViewModel) target, ((ChatMessage) value).id);
        } else {
            ((Function1) target).invoke(value);
        }
        return Unit.INSTANCE;
    }
}

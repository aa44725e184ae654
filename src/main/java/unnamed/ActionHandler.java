/*
 * A no-argument click handler that calls onOpen with the order captured at construction and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Merged click lambdas, by kind: 7 opens the pending order (onOpen(order)). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActionHandler implements Function0 {
    private final int kind;
    private final Function1 onOpen;
    private final Object order;

    public ActionHandler(int kind, Function1 onOpen, Object order) {
        this.kind = kind;
        this.onOpen = onOpen;
        this.order = order;
    }

    @Override
    public Object invoke() {
        // order is passed exactly as captured, null included.
        onOpen.invoke(order);
        return kotlin.Unit.INSTANCE;
    }
}

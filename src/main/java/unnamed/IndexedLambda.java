/*
 * A frame callback that takes the residual from its ToZeroAnimator target, zeroes it, and passes
 * the amount taken to the extra Float callback when one was given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A merged frame lambda picked by kind. Kind 21 is ToZeroAnimator's settling frame: whatever
 * residual is left goes to the step at once.
 */
public final class IndexedLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object target;
    public final Object extra;

    public IndexedLambda(int kind, Object target) {
        this(kind, target, null);
    }

    public IndexedLambda(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object frameTime) {
        ToZeroAnimator animator = (ToZeroAnimator) target;
        float remaining = animator.getResidual();
        // The residual is cleared before the callback runs, so any residual the callback sets
        // again survives for a later frame. For example, 3.5 taken leaves 0 and hands 3.5 on; with
        // no extra, the amount is simply dropped.
        animator.setResidual(0f);
        if (extra != null) {
            ((Function1<Float, Unit>) extra).invoke(remaining);
        }
        return Unit.INSTANCE;
    }
}

/*
 * The saved state of one animateToZero suspension: the state index, the resumed result and the
 * locals kept across the wait.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state machine of ToZeroAnimator.animateToZero: what it keeps across a frame. */
public final class ToZeroContinuation extends ContinuationImpl {
    public final ToZeroAnimator animator;
    public int label;
    public Object result;
    public Object spill;
    public Runnable callbackRef;
    public float scaleRef;

    public ToZeroContinuation(ToZeroAnimator animator, Continuation<Object> completion) {
        super(completion);
        this.animator = animator;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells animateToZero that it is being resumed, so it continues from this
        // object's saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return animator.animateToZero(null, null, this);
    }
}

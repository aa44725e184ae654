/*
 * A continuation that, once ResultUtils.throwOnFailure has passed the resumed value, returns it
 * unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PassThroughSuspend extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return obj;
    }

    public PassThroughSuspend(Continuation<Object> completion) {
        super(completion);
    }
}

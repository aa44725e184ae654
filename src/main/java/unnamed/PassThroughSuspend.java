package unnamed;

import kotlin.coroutines.Continuation;

public final class PassThroughSuspend extends ContinuationBase {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return obj;
    }

    public PassThroughSuspend(Continuation<Object> completion) {
        super(completion);
    }
}

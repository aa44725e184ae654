package unnamed;

public final class PassThroughSuspend extends ContinuationBase {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return obj;
    }

    public PassThroughSuspend(Completion completion) {
        super(completion);
    }
}

package unnamed;

public final class SuspendContinuation extends Continuation {
    public int resumeFlags;
    public SuspendHost stage;
    public ResultHolder resultHolder;
    public PendingState pending;
    public ChildJob cached;
    public Object result;
    public final SuspendHost host;

    public SuspendContinuation(SuspendHost suspendHost, Completion completion) {
        super(completion);
        this.host = suspendHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of resumeFlags before re-entering runStage, with result holding the
        // resumed value.
        this.resumeFlags |= Integer.MIN_VALUE;
        SuspendHost.runStage(this.host, null, this);
        // Always reports suspension; no value is returned from here.
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}

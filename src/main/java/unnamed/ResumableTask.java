/*
 * Base for a scheduler task that resumes a dispatched coroutine continuation. run takes the
 * delegate as a DispatchedContinuation, installs that continuation's thread context and takes the
 * subclass's state. It then resumes with a cancellation, a failure or a success, and restores the
 * context on both the normal and the throwing path. Subclasses supply the delegate and the state,
 * and may override how results are extracted and what happens on cancellation. A DispatchException
 * is reported to the context's handler with its cause, and any other throwable is wrapped as a
 * CoroutinesInternalError.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.scheduling.Task;

public abstract class ResumableTask extends Task {

    public abstract Continuation getDelegate();

    public abstract Object takeState();

    public void onCancelled(CancellationException cancellationException) {
    }

    /**
     * A state wrapped in CompletedExceptionally yields its cause. Every other state, including
     * null, counts as a success and gives null here.
     */
    public Throwable getExceptionalResult(Object s) {
        CompletedExceptionally completed = s instanceof CompletedExceptionally ? (CompletedExceptionally) s : null;
        return completed != null ? completed.cause : null;
    }

    /**
     * By default the state itself is the success value; subclasses can unwrap it.
     */
    public Object getSuccessfulResult(Object stateData) {
        return stateData;
    }

    public final void handleFatalException(Throwable th) {
        CoroutinesInternalError fatal = new CoroutinesInternalError(
                "Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
                th);
        CoroutineExceptionHandlerKt.handleCoroutineException(getDelegate().getContext(), fatal);
    }

    @Override
    public final void run() {
        try {
            if (false) {
                throw (DispatchException) null;
            }
            Continuation delegate = getDelegate();
            // A delegate that is not a DispatchedContinuation throws ClassCastException, which
            // ends up in handleFatalException through the outer catch.
            DispatchedContinuation suspendContinuation = (DispatchedContinuation) delegate;

            Continuation continuation = suspendContinuation.continuation;
            Object result = suspendContinuation.countOrElement;
            CoroutineContext context = continuation.getContext();
            // countOrElement is handed to updateThreadContext, and the value returned is needed
            // later to restore the previous context.
            Object updateThreadContext = ThreadContexts.updateThreadContext(context, result);
            Job job = null;
            // Undispatched bookkeeping is only set up when thread context elements were actually
            // installed.
            UndispatchedContext undispatched = updateThreadContext != ThreadContexts.NO_THREAD_ELEMENTS
                    ? ThreadContexts.updateUndispatched(continuation, context, updateThreadContext)
                    : null;
            try {
                CoroutineContext context2 = continuation.getContext();
                Object takeState = takeState();
                // The job is consulted only when the state is not exceptional, so a failure state
                // always resumes with its own cause.
                Throwable th = getExceptionalResult(takeState);
                if (th == null) {
                    int mode = this.resumeMode;
                    // only the cancellable resume modes check the job
                    if (mode == 1 || mode == 2) {
                        job = context2.get(Job.Key);
                    }
                }
                // An inactive job overrides even a successful state: onCancelled runs first, then
                // the continuation resumes with the job's CancellationException.
                if (job != null && !job.isActive()) {
                    CancellationException cancellation = job.getCancellationException();
                    onCancelled(cancellation);
                    continuation.resumeWith(ResultUtils.createFailure(cancellation));
                } else if (th != null) {
                    continuation.resumeWith(ResultUtils.createFailure(th));
                } else {
                    continuation.resumeWith(getSuccessfulResult(takeState));
                }
            } catch (Throwable th2) {
                // The context is restored unless the undispatched record reports that it cannot be
                // reset yet; the exception is then rethrown to the outer handlers.
                if (undispatched == null || undispatched.canReset()) {
                    ThreadContexts.restoreThreadContext(context, updateThreadContext);
                }
                throw th2;
            }
            // The same restore is repeated on the normal path, because the catch block covers only
            // throwing resumes.
            if (undispatched == null || undispatched.canReset()) {
                ThreadContexts.restoreThreadContext(context, updateThreadContext);
            }
        } catch (DispatchException e) {
            // A dispatch failure is reported with its cause rather than with the wrapper.
            CoroutineExceptionHandlerKt.handleCoroutineException(getDelegate().getContext(), e.getCause());
        } catch (Throwable th3) {
            handleFatalException(th3);
        }
    }

    public ResumableTask(int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }

    /**
     * resumeMode decides whether run checks the job; only modes 1 and 2 do.
     */
    public int resumeMode;
}

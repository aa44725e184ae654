/*
 * Runs a remote call that completes a task through a shared completion source. doExecute passes
 * the request's client and that source to the RemoteCall held under featureInfo. A RemoteException
 * is turned into a Status and routed through onFailure, while a RuntimeException is set on the
 * source directly. setResult records the outcome in the tracker's map and then schedules a
 * follow-up step for the main thread on the source's task. The required features and the
 * auto-resolve flag both come straight from featureInfo.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.Map;
import java.util.concurrent.Executor;

public final class FeatureWriteCall extends ApiMethodCall {

    public final CompletionSource taskCompletionSource;
    public final StatusExceptionMapper listenerHolder;
    public final FeatureInfo featureInfo;

    public FeatureWriteCall(int i, FeatureInfo featureInfo, CompletionSource source, StatusExceptionMapper listenerHolder) {
        super(i);
        this.taskCompletionSource = source;
        this.featureInfo = featureInfo;
        this.listenerHolder = listenerHolder;
        // The constructor rejects mode 2 together with autoResolve; the exception message calls
        // mode 2 a best-effort write, so such calls may not ask for missing features to be
        // auto-resolved.
        if (i == 2 && featureInfo.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public void onFailure(Status status) {
        // getClass throws NullPointerException when no mapper was supplied, so a missing mapper
        // fails here before the source is completed.
        this.listenerHolder.getClass();
        // A status with a resolution gives a ResolvableApiException. Otherwise it becomes
        // a plain ApiException.
        this.taskCompletionSource.setException(status.getResolution() != null
                ? new ResolvableApiException(status)
                : new ApiException(status));
    }

    @Override
    public void onException(Exception e7) {
        this.taskCompletionSource.setException(e7);
    }

    @Override
    public void doExecute(ClientRequest request) {
        try {
            CompletionSource source = this.taskCompletionSource;
            try {
                if (false) {
                    throw (DeadObjectException) null;
                }
                // The RemoteCall sits two levels down: featureInfo.remoteCall is itself a
                // FeatureInfo whose remoteCall field holds it. It receives the completion source
                // so that it can complete it.
                Api.Client client = request.client;
                ((RemoteCall) ((FeatureInfo) this.featureInfo.remoteCall).remoteCall).accept(client, source);
                return;
            } catch (DeadObjectException e) {
                // DeadObjectException is a subclass of RemoteException, so it has to be caught
                // first. It is rethrown to the caller rather than being turned into a failure
                // status.
                throw e;
            } catch (RemoteException e2) {
                // The converted status goes through onFailure, so the task sees a
                // ResolvableApiException or an ApiException instead of the raw RemoteException.
                onFailure(StatusConverter.toStatus(e2));
                return;
            } catch (RuntimeException e3) {
                source.setException(e3);
                return;
            }
        } catch (Throwable t) {
            // Checked throwables escape here without being declared or wrapped.
            throw rethrow(t);
        }
    }

    @Override
    public void setResult(Tracker tracker, boolean value) {
        Boolean bool = Boolean.valueOf(value);
        CompletionSource source = this.taskCompletionSource;
        ((Map) tracker.completed).put(source, bool);
        TaskBridge task = source.task;
        // Only the TaskExecutors.MAIN_THREAD executor is handed to the runnable, so the step is
        // set up to run on the main thread.
        Tracker step = new Tracker(4, tracker, source, false);
        Executor executor = TaskExecutors.MAIN_THREAD;
        CompletionRunnable runnable = new CompletionRunnable(executor, step);
        ((Scheduler) task.handler).schedule(runnable);
        task.flush();
    }

    @Override
    public boolean canAutoResolve(ClientRequest request) {
        return this.featureInfo.autoResolve;
    }

    @Override
    public Feature[] getRequiredFeatures(ClientRequest request) {
        return this.featureInfo.features;
    }

    /**
     * T is inferred as an unchecked type at the call site, so any Throwable is thrown as-is. The
     * RuntimeException return type lets callers write "throw rethrow(t)" so that the path visibly
     * ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

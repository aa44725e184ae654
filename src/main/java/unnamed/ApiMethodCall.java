/*
 * An abstract base for a call: subclasses supply failure and exception handling, execution against
 * a ClientRequest, result delivery through a Tracker and the features the client must offer.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

/**
 * A call of a Google API client method (Play services' internal API call base): how it fails,
 * how it runs against the client, and which client features it needs.
 */
public abstract class ApiMethodCall {
    /**
     * Set once at construction and never changed.
     */
    public final int type;

    public ApiMethodCall(int type) {
        this.type = type;
    }

    public abstract void onFailure(Status status);

    public abstract void onException(Exception exception);

    public abstract void doExecute(ClientRequest request);

    public abstract void setResult(Tracker tracker, boolean value);

    public abstract boolean canAutoResolve(ClientRequest request);

    public abstract Feature[] getRequiredFeatures(ClientRequest request);
}

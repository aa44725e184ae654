package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Play services' ApiException: a failed call's status. */
public final class StatusException extends ApiException {
    public StatusException(Status status) {
        super(status);
    }
}

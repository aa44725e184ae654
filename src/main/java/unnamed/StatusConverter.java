/*
 * Builds a failed Status with REMOTE_EXCEPTION and a message of the class's simple name, a colon
 * and the localized message; a missing message prints as "null".
 */
package unnamed;

import android.os.RemoteException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/** The status a Google API call fails with when the remote call throws. */
public final class StatusConverter {
    private StatusConverter() {
    }

    public static Status toStatus(RemoteException exception) {
        return new Status(CommonStatusCodes.REMOTE_EXCEPTION, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage());
    }
}

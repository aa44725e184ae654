/*
 * Carries a connected Play services API client for a call to run on, holding only the client it is
 * given.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

/** A Google API connection an API call runs on; client is its connected client. */
public final class ClientRequest {
    public final Api.Client client;

    public ClientRequest(Api.Client client) {
        this.client = client;
    }
}

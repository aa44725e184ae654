package unnamed;

import com.google.android.gms.common.api.Api;

/** Play services' Api.Client: a connected Google API client. */
public interface ApiClientBase extends Api.Client {
}

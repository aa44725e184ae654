package unnamed;

import com.google.android.gms.common.api.internal.RemoteCall;

/** Play services' RemoteCall: runs a call against a client and completes its task source. */
public interface RemoteCallback extends RemoteCall<ApiClientBase, CompletionSource> {
}

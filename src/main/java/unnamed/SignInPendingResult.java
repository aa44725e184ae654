package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SignInPendingResult extends BasePendingResult {

    public final int apiId;

    public SignInPendingResult(ApiClient pv, int i) {
        RenderHelper.checkNotNull(pv, "GoogleApiClient must not be null");
        super(pv);
        this.apiId = i;
        RenderHelper.checkNotNull(SignInApiHolder.API, "Api must not be null");
    }

    @Override
    public ApiResult createFailedResult(Status status) {
        // Every apiId returns the status itself as the failed result.
        switch (this.apiId) {
            case 0:
                return status;
            default:
                return status;
        }
    }

    public final void invokeClient(ApiClientBase client) {
        // apiId 0 sends transaction 102 with callback id 0. Any other id sends 103 with callback
        // id 1. Both write the callback binder first, then the sign-in options.
        switch (this.apiId) {
            case 0:
                SignInServiceClient signInClient = (SignInServiceClient) client;
                ServiceProxy service = (SignInService) signInClient.getService();
                SignInResultBinder callback;
                callback = new SignInResultBinder(this, 0);
                GoogleSignInOptions options = signInClient.signInOptions;
                Parcel parcel = service.obtainParcel();
                int flag = ParcelUtils.FLAG;
                parcel.writeStrongBinder((callback));
                ParcelUtils.writeTypedObject(parcel, options);
                service.transact(parcel, 102);
                break;
            default:
                signInClient = (SignInServiceClient) client;
                service = (SignInService) signInClient.getService();
                callback = new SignInResultBinder(this, 1);
                options = signInClient.signInOptions;
                parcel = service.obtainParcel();
                flag = ParcelUtils.FLAG;
                parcel.writeStrongBinder((callback));
                ParcelUtils.writeTypedObject(parcel, options);
                service.transact(parcel, 103);
                break;
        }
    }

    public final void setFailure(Status status) {
        // A failure status must have a positive status.e. A value of zero or less is rejected
        // before the result is set.
        RenderHelper.checkArgument("Failed result must not be success", !(status.e <= 0));
        setResult(createFailedResult(status));
    }
}

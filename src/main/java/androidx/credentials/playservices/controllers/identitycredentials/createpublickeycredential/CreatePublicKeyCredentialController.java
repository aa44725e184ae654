package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential;

import unnamed.CreateCredentialFailure;

/**
 * The passkey creation controller of a newer credentials-play-services-auth than the one served, as far as
 * LambdaAdapter calls it: its error lambda hands the failure to the controller's callback.
 */
public abstract class CreatePublicKeyCredentialController {
    public abstract void onError(CreateCredentialFailure failure);

    public static Object $r8$lambda$TIoKY2xikd5hwSIbqw_Kayv1nqw(CreatePublicKeyCredentialController controller, CreateCredentialFailure failure) {
        controller.onError(failure);
        return kotlin.Unit.INSTANCE;
    }
}

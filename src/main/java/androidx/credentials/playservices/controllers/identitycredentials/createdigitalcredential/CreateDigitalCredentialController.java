package androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential;

import unnamed.CreateCredentialFailure;

/**
 * The digital-credential creation controller of a newer credentials-play-services-auth than the one served, as far as
 * LambdaAdapter calls it: its error lambda hands the failure to the controller's callback.
 */
public abstract class CreateDigitalCredentialController {
    public abstract void onError(CreateCredentialFailure failure);

    public static Object $r8$lambda$NdEOl_joMLAMc5d7oW9mmtxBZxM(CreateDigitalCredentialController controller, CreateCredentialFailure failure) {
        controller.onError(failure);
        return kotlin.Unit.INSTANCE;
    }
}

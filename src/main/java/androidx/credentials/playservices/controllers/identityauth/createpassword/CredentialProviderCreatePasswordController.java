package androidx.credentials.playservices.controllers.identityauth.createpassword;

import unnamed.CreateCredentialFailure;

/**
 * The password creation controller of a newer credentials-play-services-auth than the one served, as far as
 * LambdaAdapter calls it: its error lambda hands the failure to the controller's callback.
 */
public abstract class CredentialProviderCreatePasswordController {
    public abstract void onError(CreateCredentialFailure failure);

    public static Object $r8$lambda$ZDcjyBeBdr5__IwZB_yDEoQsuUU(CredentialProviderCreatePasswordController controller, CreateCredentialFailure failure) {
        controller.onError(failure);
        return kotlin.Unit.INSTANCE;
    }
}

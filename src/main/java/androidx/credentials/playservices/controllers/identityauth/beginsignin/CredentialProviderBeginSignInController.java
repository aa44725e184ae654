package androidx.credentials.playservices.controllers.identityauth.beginsignin;

import unnamed.GetCredentialFailure;

/**
 * The sign-in controller of a newer credentials-play-services-auth than the one served, as far as
 * LambdaAdapter calls it: its error lambda hands the failure to the controller's callback.
 */
public abstract class CredentialProviderBeginSignInController {
    public abstract void onError(GetCredentialFailure failure);

    public static Object $r8$lambda$n7aSE3U_rjxKeAFoZqoUaZPIb7o(CredentialProviderBeginSignInController controller, GetCredentialFailure failure) {
        controller.onError(failure);
        return kotlin.Unit.INSTANCE;
    }
}

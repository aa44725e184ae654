package androidx.credentials.playservices.controllers.identityauth.getsigninintent;

import unnamed.GetCredentialFailure;

/**
 * The sign-in intent controller of a newer credentials-play-services-auth than the one served, as far as
 * LambdaAdapter calls it: its error lambda hands the failure to the controller's callback.
 */
public abstract class CredentialProviderGetSignInIntentController {
    public abstract void onError(GetCredentialFailure failure);

    public static Object $r8$lambda$jsxFV4hfKXuy2KU6J4DRhMGwtcM(CredentialProviderGetSignInIntentController controller, GetCredentialFailure failure) {
        controller.onError(failure);
        return kotlin.Unit.INSTANCE;
    }
}

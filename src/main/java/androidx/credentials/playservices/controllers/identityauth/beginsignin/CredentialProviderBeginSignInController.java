/*
 * Routes a begin-sign-in failure into the controller's own onError, so an error lambda can report
 * it with one static call and use the result as its value.
 */
package androidx.credentials.playservices.controllers.identityauth.beginsignin;

import androidx.credentials.exceptions.GetCredentialException;

/**
 * The sign-in controller of a newer credentials-play-services-auth than the one served, as far as
 * LambdaAdapter calls it: its error lambda hands the failure to the controller's callback.
 */
public abstract class CredentialProviderBeginSignInController {
    public abstract void onError(GetCredentialException failure);

    /**
     * Returns Unit.INSTANCE so the call can stand as a Kotlin lambda's result; a null controller
     * throws before anything is reported.
     */
    public static Object reportError(CredentialProviderBeginSignInController controller, GetCredentialException failure) {
        controller.onError(failure);
        return kotlin.Unit.INSTANCE;
    }
}

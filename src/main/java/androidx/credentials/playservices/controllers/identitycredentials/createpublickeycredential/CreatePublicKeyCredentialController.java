/*
 * Routes a public-key-credential failure into the controller's own onError, so an error lambda can
 * report it with one static call and use the result as its value.
 */
package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential;

import androidx.credentials.exceptions.CreateCredentialException;

/**
 * The passkey creation controller of a newer credentials-play-services-auth than the one served, as far as
 * LambdaAdapter calls it: its error lambda hands the failure to the controller's callback.
 */
public abstract class CreatePublicKeyCredentialController {
    public abstract void onError(CreateCredentialException failure);

    /**
     * Returns Unit.INSTANCE so the call can stand as a Kotlin lambda's result; a null controller
     * throws before anything is reported.
     */
    public static Object reportError(CreatePublicKeyCredentialController controller, CreateCredentialException failure) {
        controller.onError(failure);
        return kotlin.Unit.INSTANCE;
    }
}

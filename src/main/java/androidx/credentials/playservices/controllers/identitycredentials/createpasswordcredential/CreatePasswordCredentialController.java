package androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential;

import unnamed.CreateCredentialFailure;

/**
 * The password creation controller of a newer credentials-play-services-auth than the one served, as far as
 * LambdaAdapter calls it: its error lambda hands the failure to the controller's callback.
 */
public abstract class CreatePasswordCredentialController {
    public abstract void onError(CreateCredentialFailure failure);

    public static Object $r8$lambda$WH6ECyYb6jc96HjwWqEpztpN57k(CreatePasswordCredentialController controller, CreateCredentialFailure failure) {
        controller.onError(failure);
        return kotlin.Unit.INSTANCE;
    }
}

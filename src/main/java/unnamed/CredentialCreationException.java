package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;

/** androidx.credentials' CreateCredentialException. */
public abstract class CredentialCreationException extends CreateCredentialException {
    public CredentialCreationException(String type, CharSequence errorMessage) {
        super(type, errorMessage);
    }
}

/*
 * Builds CreateCredentialException instances from either a numeric kind code or an explicit type
 * string. The kind constructor maps the code to a type through typeFor; the two-argument string
 * constructor rejects an empty type, while the three-argument one accepts any type.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;

public final class CreateCredentialTypeException extends CreateCredentialException
{

    /**
     * Example: kind 3 gives the TYPE_NO_CREATE_OPTIONS string, and kind 1 or any code outside 2..6
     * gives TYPE_USER_CANCELED.
     */
    public CreateCredentialTypeException(CharSequence message, int kind)
    {
        super(typeFor(kind), message);
    }

    public CreateCredentialTypeException(String type, CharSequence message)
    {
        super(type, message);
        // The check runs after super has built the exception, so an empty type still reaches the
        // base constructor before IllegalArgumentException is thrown.
        if(type.length() <= 0)
        {
            throw new IllegalArgumentException("type must not be empty");
        }
    }

    // Skips the empty-type check
    public CreateCredentialTypeException(String type, CharSequence message, int variant)
    {
        super(type, message);
    }

    // Maps a kind code to its credential exception type
    private static String typeFor(int kind)
    {
        switch(kind)
        {
        case 2:
            return "android.credentials.CreateCredentialException.TYPE_INTERRUPTED";

        case 3:
            return "android.credentials.CreateCredentialException.TYPE_NO_CREATE_OPTIONS";

        case 4:
            return "androidx.credentials.TYPE_CREATE_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION";

        case 5:
            return "android.credentials.CreateCredentialException.TYPE_UNKNOWN";

        case 6:
            return "androidx.credentials.TYPE_CREATE_CREDENTIAL_UNSUPPORTED_EXCEPTION";

        // Covers every code not listed, including 0, 1 and negative values.
        default:
            return "android.credentials.CreateCredentialException.TYPE_USER_CANCELED";
        }
    }
}

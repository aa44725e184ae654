package unnamed;

/** Base of the credential provider exceptions: a checked exception with no members of its own. */
public abstract class ProviderExceptionBase extends Exception {
}

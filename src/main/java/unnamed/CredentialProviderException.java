package unnamed;

/**
 * Abstract and declares no members; all behaviour comes from ProviderExceptionBase and subclasses.
 */
public abstract class CredentialProviderException extends ProviderExceptionBase
{
}

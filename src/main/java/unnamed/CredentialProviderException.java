package unnamed;

/**
 * Abstract and declares no members; all behaviour comes from Exception and subclasses.
 */
public abstract class CredentialProviderException extends Exception
{
}

package unnamed;

/** A fault inside the coroutine machinery (kotlinx.coroutines' CoroutinesInternalError). */
public final class InternalException extends Error {
    public InternalException(String message, Throwable cause) {
        super(message, cause);
    }
}

package unnamed;

/** A failure of a dispatcher while dispatching a task (kotlinx.coroutines' DispatchException). */
public final class CancelledException extends Exception {
    public final Throwable cause;

    public CancelledException(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}

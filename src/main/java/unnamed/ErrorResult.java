package unnamed;

/** A failed result (the stdlib's Result.Failure, which Java cannot create); ResultUtils reads it. */
public final class ErrorResult {
    public final Throwable exception;

    public ErrorResult(Throwable exception) {
        this.exception = exception;
    }
}

/*
 * Lets Java code work with kotlin.Result in its boxed form, where a success is the bare value and
 * a failure is a Result.Failure that wraps the exception.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/** Hands on to the stdlib's Result helpers. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Result.exceptionOrNull() on a boxed result value. */
    public static Throwable exceptionOrNull(Object result) {
        // Any object that is not a Failure counts as a success, null included, and yields null.
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}

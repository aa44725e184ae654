/*
 * Runs invokeSuspend once per resume and forwards a finished value, or a thrown exception, to
 * completion, which also supplies context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of the hand-written suspend lambdas (the stdlib's SuspendLambda cannot be subclassed from
 * Kotlin source). invoke builds a copy with create(completion, receiver) and runs invokeSuspend; a
 * suspended copy is resumed through resumeWith and hands its outcome on to its completion.
 */
abstract class SuspendLambdaBase(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {

    abstract fun create(continuation: Continuation<Any?>, value: Any?): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // A failed result reaches the body as the value ResultUtils.createFailure builds, not
            // as a throw, so the body decides how to react.
            invokeSuspend(result.getOrElse { ResultUtils.createFailure(it) })
        } catch (exception: Throwable) {
            completion!!.resumeWith(Result.failure(exception))
            return
        }
        // COROUTINE_SUSPENDED means the body has arranged to be resumed later, so completion keeps
        // waiting; any other value finishes it.
        if (outcome !== COROUTINE_SUSPENDED) {
            completion!!.resumeWith(Result.success(outcome))
        }
    }
}

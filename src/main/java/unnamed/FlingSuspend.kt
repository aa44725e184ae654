package unnamed

/**
 * Runs a single suspending call with this owner's density and both velocity components. On the
 * first run label is 0; a resume arrives with label 1 and only checks the result.
 */
class FlingSuspend(
    val owner: ViewModelState,
    val velocityX: Float,
    val velocityY: Float,
    continuation: CoroutineContinuation?
) : SuspendLambdaBase(2, continuation), TwoArgFunction {
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as CoroutineContinuation, p1) as FlingSuspend).invokeSuspend(UnitResult.INSTANCE)
    }

    override fun create(continuation: CoroutineContinuation, value: Any?): CoroutineContinuation {
        return FlingSuspend(owner, velocityX, velocityY, continuation)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val density = owner.density
                // both components packed into one long, x in the high 32 bits
                val packed = (velocityX.toRawBits().toLong() shl 32) or (velocityY.toRawBits().toLong() and 0xffffffffL)
                // Set before the call so that a resume after suspension takes the branch for label
                // 1.
                label = 1
                val outcome = androidx.compose.foundation.gestures.a.b(density, packed, this)
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (outcome === suspended) return suspended
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitResult.INSTANCE
    }
}

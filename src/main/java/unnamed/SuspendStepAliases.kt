/*
 * Gives hand-written state-machine bodies a way to call real suspend functions. suspendCall starts
 * a block on the caller's continuation and returns its result at once, or COROUTINE_SUSPENDED.
 * collect, await, animateTo, receive, execute and delay are one-line wrappers over it. The
 * interfaces are the typed views these bodies take of nodes, list state and channels;
 * EventCollector, ValueListener and the frame lambdas are callbacks the bodies pass in.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.Remeasurement
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The names SuspendStep's bodies give the real coroutine, flow, animation and pointer types, and
// the library internals they read, declared with only the members the bodies use.

/** Runs a suspending block with an explicit continuation: its value, or COROUTINE_SUSPENDED. */
fun <T> suspendCall(continuation: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

/** A node that shows the interactions of its source. */
interface EventSourceNode {
    val source: InteractionSource
}

/** Collects a node's interactions (kind 2): the current press, hover and focus go into the three refs. */
class EventCollector(
    private val press: Ref.ObjectRef<Any?>, private val hover: Ref.ObjectRef<Any?>, private val focus: Ref.ObjectRef<Any?>,
    private val node: EventSourceNode, private val kind: Int,
) : FlowCollector<Interaction> {
    /**
     * Each interaction sets or clears only its own ref, so a release leaves hover and focus alone.
     * A Release or Cancel clears press no matter which press it ends, and any other Interaction
     * type matches no branch and changes nothing.
     */
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> press.element = value
            is PressInteraction.Release, is PressInteraction.Cancel -> press.element = null
            is HoverInteraction.Enter -> hover.element = value
            is HoverInteraction.Exit -> hover.element = null
            is FocusInteraction.Focus -> focus.element = value
            is FocusInteraction.Unfocus -> focus.element = null
        }
    }
}

object SharedEventFlow {
    /**
     * Returns COROUTINE_SUSPENDED while collecting; the continuation resumes once the flow
     * completes or throws.
     */
    fun collect(flow: Flow<Interaction>, collector: FlowCollector<Interaction>, continuation: Continuation<*>): Any? =
        suspendCall(continuation) { flow.collect(collector) }
}

object CoroutineSupport {
    /**
     * Gives target's value, or COROUTINE_SUSPENDED while it is pending; a failed Deferred's
     * exception reaches the caller.
     */
    fun await(target: Deferred<Any?>, unused: Any?, continuation: Continuation<*>): Any? = suspendCall(continuation) { target.await() }
}

/** A node that animates one float. */
interface AnimatedNode {
    val animatable: Any?
}

object Animations {
    /**
     * animateTo calls listener on every animation frame; the return is the AnimationResult, or
     * COROUTINE_SUSPENDED until the animation ends.
     */
    fun animateTo(
        animatable: Animatable<Float, AnimationVector1D>, target: Float, spec: AnimationSpec<Float>, listener: ValueListener, continuation: Continuation<*>,
    ): Any? = suspendCall(continuation) { animatable.animateTo(target, spec, block = listener) }
}

/** An animation's frame listener (kind 0 ignores the frames). */
class ValueListener(private val kind: Int) : (Animatable<Float, AnimationVector1D>) -> Unit {
    /**
     * The body is empty for every kind, so each frame reaches it and is dropped.
     */
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {}
}

/** A lazy list's state as the scroll-to-item body reads it. */
interface ScrollableListState {
    val scrollPosition: ListScrollPosition
    val prefetchState: PrefetchState
    /**
     * Nullable, so callers must check it before asking for a remeasure.
     */
    val remeasurement: Remeasurement?
}

/** A lazy list's prefetch state: reset() drops the pending prefetch work. */
class PrefetchState {
    @JvmField
    var pending: Any? = null

    /**
     * Only pending is cleared; the same PrefetchState object stays in use.
     */
    fun reset() {
        pending = null
    }
}

interface ListScrollPosition {
    val index: Any
    val scrollOffset: Any
    var lastKnownKey: Any?

    fun requestPosition(index: Int, offset: Int)
}

interface IntState {
    fun getIntValue(): Int
}

/** A node that advances an animation on each frame after a wake-up. */
interface AnimationLoopNode {
    val wakeUps: ReceiveChannel<Any?>?
    val animation: Any?
}

interface FrameAnimation {
    fun advance()
}

/**
 * Suspends while the channel is empty; on a closed channel, receive throws
 * ClosedReceiveChannelException.
 */
fun <E> ReceiveChannel<E>.receive(continuation: Continuation<*>): Any? = suspendCall(continuation) { receive() }

/** The empty frame lambdas (withFrameMillis {} for kind 21, withFrameNanos {} for kind 22). */
class FrameCallback(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {}
}

/** withFrameMillis on a nanosecond clock: hands the frame time on in milliseconds. */
class FrameCallbackAdapter(private val onFrame: (Long) -> Any?, private val kind: Int) : (Long) -> Any? {
    /**
     * Integer division drops the remainder: a frame at 16,666,667 ns reaches onFrame as 16 ms, and
     * onFrame's return value is passed back unchanged.
     */
    override fun invoke(frameTimeNanos: Long): Any? = onFrame(frameTimeNanos / 1_000_000L)
}

interface ChannelHolder {
    val channel: Any?
}

/** A node that handles pointer input with its handler. */
interface PointerInputNode : PointerInputScope {
    val pointerInputHandler: PointerInputEventHandler
}

/** What runs work in a scope of its own. */
interface TaskOwner {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope)
}

/**
 * Starts this block on continuation; the result is Unit or COROUTINE_SUSPENDED.
 */
fun (suspend () -> Unit).execute(continuation: Continuation<*>): Any? = suspendCall(continuation, this)

object Delays {
    // A zero or negative timeMillis returns at once instead of suspending.
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? = suspendCall(continuation) { kotlinx.coroutines.delay(timeMillis) }
}

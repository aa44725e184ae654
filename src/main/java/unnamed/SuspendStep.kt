/*
 * Runs several small coroutine bodies from one SuspendLambda class, with kind choosing the body:
 * collecting an event flow, awaiting a Deferred, springing an Animatable to zero, jumping a list
 * to an item, a frame-driven animation loop, a per-frame loop while a scope is active, a channel
 * task in a child scope, a pointer-input handler, an owner task in a child scope, a stored suspend
 * function, and a once-a-second clock tick. A call starts in invoke, which uses create to build a
 * fresh instance with the same kind and target and then runs invokeSuspend on that copy. In
 * invokeSuspend, label holds the resume state: each body sets it before a suspending call, so that
 * resuming enters the branch that finishes the work. Kind 3 instead keeps an item index in label
 * and never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive

// Shared body of several suspend lambdas; kind selects the one that runs.
internal class SuspendStep : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed for each instance and read by invoke, create and invokeSuspend. Values 0 to 9 each
     * have their own branch, and any other value runs the clock-ticking body under kind 10.
     */
    val kind: Int
    /**
     * The object the body works on, cast differently by each kind. For kind 5 it holds the
     * CoroutineScope receiver that create receives, and the loop writes it back there.
     */
    var target: Any? = null

    // Resume point; for kind 3 it carries the item index instead.
    var label: Int = 0

    /**
     * Kind 3 stores the list state and puts the target index in label, so for this kind label is
     * never a resume state.
     */
    constructor(listState: ScrollableListState, index: Int, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 3
        target = listState
        label = index
    }

    /**
     * Kind 5 passes the arity through and leaves target null until create sets it from the
     * receiver.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        kind = 5
    }

    /**
     * The constructor used for every other kind, including the fallback kind 10 built by create.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds a fresh copy through create, with p1 as the receiver and p2 as the completion, then
     * runs it once with a successful Unit. Kinds 3 and 4 and unknown kinds ignore what
     * invokeSuspend returned: kind 3 reports Unit, and the others report COROUTINE_SUSPENDED. The
     * listed kinds pass the result straight through.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val done = Unit
        return when (kind) {
            3 -> {
                (create(p1, p2 as Continuation<*>) as SuspendStep).invokeSuspend(Result.success(done))
                done
            }
            4 -> {
                (create(p1, p2 as Continuation<*>) as SuspendStep).invokeSuspend(Result.success(done))
                COROUTINE_SUSPENDED
            }
            0, 1, 2, 5, 6, 7, 8, 9 -> (create(p1, p2 as Continuation<*>) as SuspendStep).invokeSuspend(Result.success(done))
            else -> {
                (create(p1, p2 as Continuation<*>) as SuspendStep).invokeSuspend(Result.success(done))
                COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Each start gets a new instance, so its label begins at 0, except for kind 3, whose label
     * copies the stored index. Only kind 5 uses value; every other kind carries the current target
     * over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (kind) {
            0 -> SuspendStep(target, continuation, 0)
            1 -> SuspendStep(target, continuation, 1)
            2 -> SuspendStep(target, continuation, 2)
            3 -> SuspendStep(target as ScrollableListState, label, continuation)
            4 -> SuspendStep(target, continuation, 4)
            5 -> {
                val step = SuspendStep(2, continuation)
                step.target = value
                step
            }
            6 -> SuspendStep(target, continuation, 6)
            7 -> SuspendStep(target, continuation, 7)
            8 -> SuspendStep(target, continuation, 8)
            9 -> SuspendStep(target, continuation, 9)
            else -> SuspendStep(target, continuation, 10)
        }
        return created as Continuation<Unit>
    }

    /**
     * Label 0 is the first entry, and label 1 or 2 means resuming after that kind's suspending
     * call. Any label a kind does not expect throws.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val done = Unit
        when (kind) {
            0 -> {
                return when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val first = Ref.ObjectRef<Any?>()
                        val second = Ref.ObjectRef<Any?>()
                        val third = Ref.ObjectRef<Any?>()
                        val node = target as EventSourceNode
                        val events = node.source.interactions
                        // The collector receives three empty refs that are shared across every
                        // collected event, plus the node.
                        val collector = EventCollector(first, second, third, node, 2)
                        // Set before collect so that, once collection completes and the
                        // continuation resumes, branch 1 ends the body.
                        label = 1
                        SharedEventFlow.collect(events, collector, this)
                        COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.throwOnFailure()
                        done
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                return when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val awaited = target as Deferred<Any?>
                        label = 1
                        // If await returns a value at once, the body completes in this call;
                        // otherwise resumption lands in label 1.
                        if (CoroutineSupport.await(awaited, null, this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else done
                    }
                    1 -> {
                        result.throwOnFailure()
                        done
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> {
                return when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val animatable = (target as AnimatedNode).animatable as Animatable<Float, AnimationVector1D>
                        val initial: Float = 0.0f
                        // The spring treats the animation as settled once it is within 0.5 of the
                        // target.
                        val spec = spring(visibilityThreshold = 0.5f)
                        label = 1
                        // Animates the value to 0f, passing ValueListener(0) as the per-frame
                        // block.
                        if (Animations.animateTo(animatable, initial, spec, ValueListener(0), this) == COROUTINE_SUSPENDED) {
                            COROUTINE_SUSPENDED
                        } else {
                            done
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        done
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            3 -> {
                result.throwOnFailure()
                val listState = target as ScrollableListState
                val index = label
                val position = listState.scrollPosition
                // Prefetch state is reset only when the list is not already at the requested index
                // with offset 0. For example, at index 5 offset 0, requesting 5 keeps prefetch,
                // while requesting 6 resets it.
                if ((position.index as IntState).getIntValue() != index || (position.scrollOffset as IntState).getIntValue() != 0) {
                    val prefetch: PrefetchState = listState.prefetchState
                    prefetch.reset()
                    prefetch.pending = null
                }
                // Requests the index at offset 0 and clears the remembered key. Remeasure is
                // forced only when a remeasurement object is attached; a null one skips this.
                position.requestPosition(index, 0)
                position.lastKnownKey = null
                val remeasurement = listState.remeasurement
                remeasurement?.forceRemeasure()
                return done
            }
            4 -> {
                // Label 0 is the first entry, label 1 means resumed after wakeUps.receive, and
                // label 2 means resumed after a frame.
                val node = target as AnimationLoopNode
                run resume@{
                    when (label) {
                        0 -> result.throwOnFailure()
                        1 -> {
                            result.throwOnFailure()
                            // A signal has already been received, so the initial wait is skipped
                            // and control goes straight to the loop.
                            return@resume
                        }
                        2 -> {
                            result.throwOnFailure()
                            // Resumed after a frame: the animation advances once for that frame,
                            // if one is still set.
                            val animation = node.animation
                            if (animation != null) {
                                (animation as FrameAnimation).advance()
                            }
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On first entry or after a frame, waits for a signal on wakeUps when that
                    // channel exists; a null channel skips the wait.
                    val wakeUps = node.wakeUps
                    if (wakeUps != null) {
                        label = 1
                        if (wakeUps.receive(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Each pass waits one frame and advances the animation if one is present, then
                // waits on wakeUps. The loop leaves only by breaking on a suspension.
                while (true) {
                    if (node.animation != null) {
                        val callback = FrameCallback(21)
                        label = 2
                        if (CoroutineHelpers.frameClock(context).withFrameNanos(FrameCallbackAdapter(callback, 1), this) == COROUTINE_SUSPENDED) {
                            break
                        }
                        val animation = node.animation
                        if (animation != null) {
                            (animation as FrameAnimation).advance()
                        }
                    }
                    val wakeUps = node.wakeUps
                    if (wakeUps != null) {
                        label = 1
                        if (wakeUps.receive(this) == COROUTINE_SUSPENDED) {
                            break
                        }
                    }
                }
                // This body never returns Unit; it ends only through cancellation or a failure
                // raised on resumption.
                return COROUTINE_SUSPENDED
            }
            5 -> {
                val scope: CoroutineScope
                // On resumption the scope is read back from target, where the loop stored it
                // before suspending.
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        scope = target as CoroutineScope
                    }
                    1 -> {
                        scope = target as CoroutineScope
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                var outcome: Any? = done
                // Waits one frame per pass while the scope is active. Unit is returned only if the
                // scope is found inactive between frames without a suspension.
                while (scope.coroutineContext.isActive) {
                    val callback = FrameCallback(22)
                    // Stored before suspending so that the label 1 branch finds the scope again.
                    target = scope
                    label = 1
                    if (CoroutineHelpers.frameClock(context).withFrameNanos(callback, this) == COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                        break
                    }
                }
                return outcome
            }
            6 -> {
                return when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val channel = (target as ChannelHolder).channel as Channel<Any?>
                        label = 1
                        // Runs SuspendTask with the channel inside a child scope and returns its
                        // result directly, either the value or COROUTINE_SUSPENDED.
                        CoroutineHelpers.coroutineScope(SuspendTask(channel, null, 16), this)
                    }
                    1 -> {
                        result.throwOnFailure()
                        // When resumed, the child scope's value becomes the body's result.
                        result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            7 -> {
                val node = target as PointerInputNode
                return when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val handler: PointerInputEventHandler = node.pointerInputHandler
                        // Both label 1 and label 2 finish the body, so resuming after the handler
                        // ends it.
                        label = 2
                        // Runs the handler with the node as its receiver, using this step as the
                        // continuation.
                        val runHandler: suspend () -> Unit = { with(handler) { node.invoke() } }
                        if ((runHandler as (Continuation<Unit>) -> Any?)(this as Continuation<Unit>) == COROUTINE_SUSPENDED) {
                            COROUTINE_SUSPENDED
                        } else {
                            done
                        }
                    }
                    1, 2 -> {
                        result.throwOnFailure()
                        done
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            8 -> {
                return when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val owner = target as TaskOwner
                        label = 1
                        // Runs ScopedTask for the owner in a child scope; its value is dropped and
                        // Unit is returned.
                        val outcome = CoroutineHelpers.coroutineScope(ScopedTask(owner, null, 2), this)
                        if (outcome == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else done
                    }
                    1 -> {
                        result.throwOnFailure()
                        done
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            9 -> {
                return when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val call = target as suspend () -> Unit
                        label = 1
                        // Runs the stored suspend function with this step as its continuation.
                        if (call.execute(this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else done
                    }
                    1 -> {
                        result.throwOnFailure()
                        done
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                // Label 0 enters fresh, and label 1 means resumed after a delay; both run the
                // loop.
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.throwOnFailure()
                // Ticks the clock once a second until the coroutine is cancelled.
                do {
                    val ticker = target as ElapsedClock
                    // Each tick passes the current wall-clock time in milliseconds.
                    val now = System.currentTimeMillis()
                    ticker.tick(now)
                    // Set before delay so that resuming re-enters this loop.
                    label = 1
                } while (Delays.delay(1000L, this) != COROUTINE_SUSPENDED)
                // The loop keeps going in the same call only while delay finishes without
                // suspending; otherwise the body reports suspension.
                return COROUTINE_SUSPENDED
            }
        }
    }
}

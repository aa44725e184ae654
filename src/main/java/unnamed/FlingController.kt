/*
 * One class plays two roles chosen by its constructor, and the generically typed fields hold
 * different objects in each role. In the profile role it keeps an executor, a diagnostics
 * callback, an APK name, a profile file and version bytes picked by SDK level; openAssetStream
 * opens assets and postEvent posts results onto the executor. In the scroll role, wheel deltas
 * queue in an unbounded channel. dispatchWheelScroll merges them, feeds the velocity trackers,
 * runs a WheelScrollBlock under runScroll and then launches a fling on the stop callback's node.
 * Each method casts the fields to its own role's types, so calling it on a controller of the other
 * role throws ClassCastException.
 */
package unnamed

import android.content.res.AssetManager
import android.os.Build
import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.profileinstaller.ProfileInstaller
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

// Serves either as a profile writer (first constructor) or as a wheel scroll dispatcher (second constructor).
class FlingController {

    // True while a scroll block is running
    @JvmField var isScrolling: Boolean = false
    /**
     * Holds an Executor in the profile role and a ScrollLogic in the scroll role.
     */
    @JvmField val executorOrLogic: Any?
    @JvmField val callbackOrConfig: Any?
    @JvmField var apkName: Any? = null
    /**
     * Holds the profile File in the profile role and an unlimited Channel of ScrollDelta in the
     * scroll role; sumPending and NextDeltaBlock drain that channel.
     */
    @JvmField val fileOrChannel: Any?
    @JvmField val versionOrStopCallback: Serializable?
    @JvmField var density: Any? = null
    /**
     * Set only by the scroll constructor to a TrackerPair with separate x and y VelocityTracker1D
     * instances; trackVelocity and dispatchWheelScroll cast it.
     */
    @JvmField var velocityTracker: Any? = null

    constructor(
        manager: AssetManager?,
        executor: Executor,
        callback: ProfileInstaller.DiagnosticsCallback,
        apkName: String,
        curProfile: File,
    ) {
        executorOrLogic = executor
        callbackOrConfig = callback
        this.apkName = apkName
        fileOrChannel = curProfile
        // SDK 31 and above share one byte array, SDK 24 through 30 map to per-release arrays (for
        // example SDK 29 gives versionP), and anything below 24 gets null.
        val sdk = Build.VERSION.SDK_INT
        val version: ByteArray? = if (sdk >= 31) {
            SharedConstants.versionS
        } else {
            when (sdk) {
                24, 25 -> SharedConstants.versionN
                26 -> SharedConstants.versionO
                27 -> SharedConstants.versionOMr1
                28, 29, 30 -> SharedConstants.versionP
                else -> null
            }
        }
        versionOrStopCallback = version
    }

    constructor(
        logic: ScrollLogic,
        config: ScrollConfig,
        onStop: StopCallback,
        density: Density,
    ) {
        executorOrLogic = logic
        callbackOrConfig = config
        versionOrStopCallback = onStop
        this.density = density
        // UNLIMITED lets senders enqueue without suspending, so a burst of wheel events piles up
        // and is merged on the next dispatch.
        fileOrChannel = Channel<Any?>(Channel.UNLIMITED)
        velocityTracker = TrackerPair(15)
    }

    /**
     * Reverses the delta's direction and turns it into an offset, scrolls the holder's target by
     * it, then maps the consumed offset back through the same steps, so the result has the same
     * units and sign convention as the input delta.
     */
    fun consumeDelta(holder: ScrollScopeHolder, delta: Float): Float {
        val logic = executorOrLogic as ScrollLogic
        val offset = logic.valueToOffset(logic.reverseValue(delta))
        val target = holder.logic
        return logic.offsetToValue(logic.reverseOffset(target.performScroll(target.scrollTarget, offset, 1)))
    }

    suspend fun dispatchWheelScroll(
        logic: ScrollLogic,
        delta: ScrollDelta,
        threshold: Float,
        maxSpeed: Float,
    ) {
        // The Ref wrappers let WheelScrollBlock and awaitNextDelta replace the pending delta,
        // remaining distance and animation state while the scroll block is running.
        val pending = Ref.ObjectRef<ScrollDelta>()
        pending.element = delta
        trackVelocity(delta)
        // Merge deltas that are already queued
        val queued = sumPending(fileOrChannel as Channel<Any?>)
        // Every queued delta is also fed to the trackers before merging, so the fling velocity
        // reflects the whole burst, not only the first event.
        if (queued != null) {
            trackVelocity(queued)
            pending.element = pending.element.combine(queued)
        }
        val remaining = Ref.FloatRef()
        remaining.element = logic.offsetToValue(logic.reverseOffset(pending.element.offset))
        // A negligible distance ends the call with no scroll and no fling.
        if (ScrollDeltas.isNegligible(remaining.element)) {
            return
        }
        val animationState = Ref.ObjectRef<Any?>()
        animationState.element = AnimationState(0.0F)
        runScroll(logic, WheelScrollBlock(remaining, animationState, pending, threshold, this, maxSpeed, logic, null))

        val tracker = velocityTracker as TrackerPair
        var velocity = Offset(
            (tracker.xTracker as VelocityTracker1D).computeVelocity(Float.MAX_VALUE),
            (tracker.yTracker as VelocityTracker1D).computeVelocity(Float.MAX_VALUE),
        ).packedValue
        if (velocity == 0L) {
            // No tracked velocity: derive one from the distance left to scroll
            val speed = min(abs(remaining.element) / 100.0F, maxSpeed)
            // Worked example: remaining 250 and maxSpeed 5 give speed min(2.5, 5) = 2.5, so value
            // is ±2500 after the direction reversal and lands on the axis given by the
            // orientation.
            val value = logic.reverseValue(sign(remaining.element)) * speed * 1000.0F
            velocity = if (value == 0.0F) {
                0L
            } else if (logic.orientation == Orientation.Horizontal) {
                Offset(value, 0.0F).packedValue
            } else {
                Offset(0.0F, value).packedValue
            }
        }
        // The fling is launched in the node's dispatcher scope and is not awaited, so this
        // function returns while the fling may still be running.
        val node = (versionOrStopCallback as StopCallback).receiver as ScrollNode
        val scope = node.dispatcher.coroutineScope
        scope.launch(block = NodeLaunchBlock(node, velocity, null, 2))
    }

    @Throws(IOException::class)
    fun openAssetStream(
        assetManager: AssetManager?,
        fileName: String?,
    ): FileInputStream? {
        // Only FileNotFoundException is caught. A null manager or file name throws
        // NullPointerException from the !! checks, and IOException propagates.
        try {
            return assetManager!!.openFd(fileName!!).createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            // AssetManager.openFd cannot open compressed assets, so a message mentioning
            // compression is reported as DIAGNOSTIC_PROFILE_IS_COMPRESSED; any missing asset still
            // returns null.
            if (message != null && message.contains("compressed")) {
                (callbackOrConfig as ProfileInstaller.DiagnosticsCallback).onDiagnosticReceived(ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED, null)
            }
            return null
        }
    }

    /**
     * Wraps the code, the data and this controller in a ResultRunnable and hands it to the
     * executor, so the work runs asynchronously on the executor's thread.
     */
    fun postEvent(
        code: Int,
        data: Serializable?,
    ) {
        (executorOrLogic as Executor).execute(ResultRunnable(code, 2, this, data))
    }

    /**
     * The packed offset carries the x float's bits in the high 32 bits and the y float's bits in
     * the low 32 bits. Each half becomes a sample stamped with the delta's time.
     */
    fun trackVelocity(delta: ScrollDelta) {
        val tracker = velocityTracker as TrackerPair
        val time = delta.timeMillis
        val offset = delta.offset
        (tracker.xTracker as VelocityTracker1D).addSample(Float.fromBits((offset shr 32).toInt()), time)
        (tracker.yTracker as VelocityTracker1D).addSample(Float.fromBits((offset and 0xffffffffL).toInt()), time)
    }

    suspend fun runScroll(logic: ScrollLogic, block: WheelScrollBlock) {
        isScrolling = true
        // coroutineScope returns only after ScrollRunBlock and all its children finish, so
        // isScrolling stays true for the whole scroll.
        coroutineScope(ScrollRunBlock(logic, block, null, 18))
        isScrolling = false
    }

    companion object {

        @JvmStatic
        suspend fun awaitNextDelta(
            controller: FlingController,
            pending: Ref.ObjectRef<ScrollDelta>,
            remaining: Ref.FloatRef,
            logic: ScrollLogic,
            animationState: Ref.ObjectRef<Any?>,
            timeoutMillis: Long,
        ): Boolean {
            // A negative timeout returns false at once without reading the channel; a timeout with
            // no delta also returns false.
            if (timeoutMillis < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis, NextDeltaBlock(controller, null, 6)) as ScrollDelta?
            if (next == null) {
                return false
            }
            val applyImmediately = pending.element.applyImmediately
            val offset = next.offset
            val time = next.timeMillis
            // The new delta's offset and time replace the pending ones, but the previous
            // applyImmediately flag is kept. The remaining distance and animation state restart
            // from the new delta.
            pending.element = ScrollDelta(offset, time, applyImmediately)
            remaining.element = logic.offsetToValue(logic.reverseOffset(offset))
            animationState.element = AnimationState(0.0F)
            controller.trackVelocity(next)
            return !ScrollDeltas.isNegligible(remaining.element)
        }

        // Adds up every delta that can be taken from the channel right now
        @JvmStatic
        fun sumPending(channel: Channel<Any?>): ScrollDelta? {
            // tryReceive never suspends, and generateSequence stops at the first null, so the loop
            // takes only what is already queued; an empty channel yields null.
            val poll = { channel.tryReceive().getOrNull() }
            var sum: ScrollDelta? = null
            val iterator = generateSequence(poll).iterator()
            while (iterator.hasNext()) {
                var next = iterator.next() as ScrollDelta
                if (sum != null) {
                    next = sum.combine(next)
                }
                sum = next
            }
            return sum
        }
    }
}

/*
 * Declares the receivers, enums and holders that the copied library lambdas read: selection
 * handles and their semantics, the drag of a selection handle, tree-walk nodes and results, and
 * the recomposer's state. Most are abstract classes or function interfaces with no body. The logic
 * here sits in RecomposerFlow, StringUtil and Logger.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.MutableStateFlow

// Declarations for the library lambdas that LambdaAdapter copies (no app job reaches them): the
// receivers and values each kind reads, with the members it uses.

/** A modifier node that builds content from a composition local it reads (the text context menu's data node). */
abstract class ContentHost(@JvmField val content: Function2<Any?, Any?, Any?>) {
    abstract fun currentValueOf(local: Any?): Any?
}

/** Where a selection handle points. */
fun interface HandlePositionProvider {
    fun getPosition(): Long
}

/** A semantics property key. */
class SemanticsKey(@JvmField val name: String)

/** Receives semantics properties. */
fun interface SemanticsReceiver {
    fun set(key: SemanticsKey, value: Any?)
}

enum class HandleType { SelectionStart, SelectionEnd, Cursor }

enum class Anchor { Left, Middle, Right }

/** A selection handle's semantics: its kind, position, anchor and visibility. */
data class SelectionHandleInfo(
    @JvmField val handle: HandleType,
    @JvmField val position: Long,
    @JvmField val anchor: Anchor,
    @JvmField val visible: Boolean,
)

/** A painter, a scroll and a drag whose effects the merged lambdas wrap. */
interface Painter

interface Scroll

interface Drag

interface ModifierScope

/** A boolean that a tree walk carries. */
class Flag {
    /**
     * Starts false, so a walk that never sets it reports false.
     */
    @JvmField
    var value = false
}

/** A node of the layout or modifier tree. */
interface Node

/** A scrollable container node and whether it is active. */
abstract class SemanticsModifierCore : Node {
    @JvmField
    var active = false
}

/** A layout node and its merged semantics. */
abstract class LayoutNodeImpl : Node {
    @JvmField
    var semanticsNode: SemanticsModifierNode? = null
}

interface SemanticsModifierNode

enum class TraversalResult { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }

fun interface Callback {
    fun invoke()
}

interface TextInputState

interface Unused

/** A measure result whose children are placed again. */
fun interface Refreshable {
    fun refresh()
}

fun interface IndexLookup {
    fun get(index: Int): Any?
}

fun interface Hook {
    fun dispatch(value: Any?)
}

/** The drag of a selection handle: the selection, the scroll it still owes and how it moves. */
abstract class DragState {
    @JvmField
    var accumulated = 0f
    @JvmField
    var pendingScroll = 0f
    @JvmField
    var dragging = false
    @JvmField
    var isStart = false
    @JvmField
    var anchor: Selection? = null
    @JvmField
    var pendingTask: PendingTask? = null
    @JvmField
    var selectionState: State<Selection>? = null
    @JvmField
    var changed: MutableState<Any?>? = null

    abstract fun canMoveBackward(): Boolean

    abstract fun canMoveForward(): Boolean

    abstract fun updateSelection(selection: Selection, isStart: Boolean, fromDrag: Boolean)

    abstract fun applyScroll(delta: Float, selection: Selection)

    abstract fun currentSelection(): Selection
}

/** A selection that moves by whole steps; null when it cannot. */
fun interface Selection {
    fun adjust(steps: Int, end: Boolean): Selection?
}

fun interface PendingTask {
    fun cancel()
}

/**
 * Ordinals follow the declared order from ShutDown up to PendingWork, so moving a constant changes
 * any comparison by ordinal.
 */
enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** The recomposer's state flow; updateState(null, value) sets it, otherwise it compares and sets. */
class RecomposerFlow(initial: RecomposerState) {
    @JvmField
    val flow = MutableStateFlow(initial)

    /**
     * Returns whether the write happened: always true for a null expected, and otherwise true just
     * when the flow still held expected. For example, expected Idle while the flow holds
     * PendingWork leaves PendingWork in place and returns false.
     */
    fun updateState(expected: Any?, value: RecomposerState): Boolean {
        if (expected == null) {
            // A null expected writes unconditionally, even over a state set concurrently.
            flow.value = value
            return true
        }
        // compareAndSet compares by equality, which for enum constants is identity. A non-null
        // expected that is not a RecomposerState throws ClassCastException.
        return flow.compareAndSet(expected as RecomposerState, value)
    }
}

/** Small stdlib forms the merged lambdas call. */
object StringUtil {
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, number: Int, close: Char) = builder.append(number).append(close).toString()
}

object Logger {
    @JvmStatic
    fun warn(message: String) {
        // Every message goes to the platform log at warning level under the tag Compose.
        android.util.Log.w("Compose", message)
    }
}

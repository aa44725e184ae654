/*
 * Models a text field's value as its text plus a packed selection. Helpers build and split ranges,
 * read the selected substring whichever way the selection runs, and put a clip on the platform
 * clipboard.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager

// A text field's selection manager (foundation's TextFieldSelectionManager) as the copied
// text-field lambdas use it (ComposeContentLambda kind 0, ActivityStartHandler's copy to the
// clipboard); no app job reaches them. Selections are packed text ranges, start high and end low.

abstract class ListState {
    var clipboard: Any? = null
    /**
     * Starts as a listener that ignores every change.
     */
    var valueListener = TextValueListener {}
    var lastSelection: SelectionRange? = null

    /** The field's text and selection. */
    abstract fun getValue(): TextValue

    abstract fun setHandleState(state: HandleState)

    companion object {
        fun createValue(text: String, selection: Long) = TextValue(text, selection)
    }
}

/** A text and its selection. */
class TextValue(@JvmField val text: String, @JvmField val selection: Long)

fun interface TextValueListener {
    fun onValueChanged(value: TextValue)
}

enum class HandleState { None, Selection, Cursor }

/** A selection, with the range arithmetic. */
class SelectionRange(@JvmField val packed: Long) {
    companion object {
        /**
         * The start is the high 32 bits; for example, packed 0x0000000300000007 gives start 3 and
         * end 7.
         */
        fun start(range: Long) = (range shr 32).toInt()

        fun end(range: Long) = range.toInt()

        fun isCollapsed(range: Long) = start(range) == end(range)
    }
}

object RangeFactory {
    /**
     * The end is masked to 32 bits so that a negative end cannot overwrite the start's bits. For
     * example, of(3, 7) packs to 0x0000000300000007.
     */
    fun of(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

object TextValueUtils {
    /** The selected part of the text. */
    fun selectedText(value: TextValue): String {
        val start = SelectionRange.start(value.selection)
        val end = SelectionRange.end(value.selection)
        // Taking min and max first makes a backwards selection give the same text. For example,
        // start 7 and end 3 on "hello world" give "lo w". A collapsed range gives "", and indices
        // past the text throw.
        return value.text.substring(minOf(start, end), maxOf(start, end))
    }
}

/** The platform clipboard. */
class AndroidClipboard(private val manager: ClipboardManager) {
    fun setClip(clip: ClipData) {
        manager.setPrimaryClip(clip)
    }
}

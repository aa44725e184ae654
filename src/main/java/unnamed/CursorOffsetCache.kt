/*
 * Caches one horizontal cursor position from a CursorLayout, keyed by offset and variant. A second
 * constructor instead holds a suspend accumulator whose results are added onto the stored offset.
 * Each constructor fills only one of layout and accumulator, so cursorOffset needs the first and
 * accumulate needs the second.
 */
package unnamed

class CursorOffsetCache {
    val layout : CursorLayout?
    val accumulator: (suspend (Float) -> Float)?

    @JvmField
    var offset = 0f
    @JvmField
    var lastKey = -1

    constructor(layout: CursorLayout) {
        this.layout = layout;
        this.accumulator = null
    }

    constructor(lastKey: Int, acc: suspend (Float) -> Float) {
        this.layout = null
        this.lastKey = lastKey
        this.accumulator = acc
    }

    fun cursorOffset(offset: Int, atSoftWrap: Boolean, refreshCache: Boolean, primary: Boolean): Float {
        val layout = this.layout!!;
        // Stays false unless atSoftWrap is set, so without a soft wrap the variant is always 1 or
        // 3.
        var atBoundary = false
        if (atSoftWrap) {
            val line = CursorLayout.lineForOffset(layout.textLayout, offset, atSoftWrap)
            val lineStart = layout.textLayout.getLineStart(line)
            val lineEnd = layout.lineEnd(line)
            atBoundary = offset == lineStart || offset == lineEnd
        }

        // Four cached variants per offset: primary/secondary, on a line boundary or not
        val key = offset * 4 + when {
            primary -> if (atBoundary) 0 else 1
            atBoundary -> 2
            else -> 3
        }
        if (lastKey == key) {
            return this.offset
        }
        val offsetMetrics = if (primary) {
            layout.primaryHorizontal(offset, atSoftWrap)
        } else {
            layout.secondaryHorizontal(offset, atSoftWrap)
        }
        // Without refreshCache the value is computed fresh and the cached key and offset stay as
        // they were.
        if (refreshCache) {
            this.lastKey = key
            this.offset = offsetMetrics
        }
        return offsetMetrics
    }

    suspend fun accumulate(delta: Float) {
        val accumulatedOffset = accumulator!!.invoke(delta);
        this.offset += accumulatedOffset;
    }
}

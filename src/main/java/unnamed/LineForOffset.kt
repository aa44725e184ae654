package unnamed

import android.text.Layout

/** ui-text's Layout.getLineForOffset(offset, upstream). */
fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int = CursorLayout.lineForOffset(layout, offset, upstream)

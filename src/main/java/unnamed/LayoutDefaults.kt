package unnamed

import android.view.ViewGroup

/** activity-compose's layout parameters for the content view that setContent adds (private there). */
object LayoutDefaults {
    /** Wrap content both ways. */
    @JvmField
    val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

package unnamed

import java.io.Serializable

/**
 * The function a wheel scroll calls once it stops (a serializable function reference), bound to
 * its receiver, the scrollable node.
 */
class StopCallback(val receiver: Any?) : Serializable

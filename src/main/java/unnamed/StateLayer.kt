/*
 * Holds one ripple layer's mutable state; StateLayerAnimateBlock needs animatable set before it
 * runs.
 */
package unnamed

/**
 * The hover, focus and drag layer of a ripple (material-ripple's StateLayer): the active
 * interactions, the one that sets the alpha, and the animated alpha itself.
 */
class StateLayer {
    var bounded = false
    var alphaSource: Any? = null
    var animatable: AnimatedValue? = null
    var interactions: Any? = null
    var current: UiInteraction? = null
}

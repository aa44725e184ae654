package unnamed

import androidx.compose.animation.core.Animatable

/** Runs a change of an Animatable; the Animatable's own methods take its mutex. */
object MutexRunner {
    suspend fun mutate(owner: Animatable<*, *>, block: suspend () -> Unit) {
        block()
    }
}

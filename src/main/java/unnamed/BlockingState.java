package unnamed;

import androidx.compose.runtime.MutableState;

/** Compose's MutableState, under the name the screens cast their remembered state to. */
public interface BlockingState extends MutableState {
}

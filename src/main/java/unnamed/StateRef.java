package unnamed;

import androidx.compose.runtime.State;

/** Compose's State, under the name the root content reads its collected states by. */
public interface StateRef extends State {
}

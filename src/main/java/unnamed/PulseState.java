package unnamed;

import androidx.compose.runtime.State;

/** An infinite transition's animated float (its State). */
public final class PulseState {
    public final State<Float> animatedValue;

    PulseState(State<Float> animatedValue) {
        this.animatedValue = animatedValue;
    }
}

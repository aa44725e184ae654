package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/** Compose's MutableState, under the name the screens cast their remembered state to. */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface BlockingState extends MutableState {

    /** A real MutableState seen as a BlockingState; two views of one state are equal. */
    static BlockingState of(MutableState state) {
        return new View(state);
    }

    final class View implements BlockingState {
        private final MutableState state;

        View(MutableState state) {
            this.state = state;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(Object value) {
            state.setValue(value);
        }

        @Override
        public Object component1() {
            return state.component1();
        }

        @Override
        public Function1 component2() {
            return state.component2();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof View && ((View) other).state == state;
        }

        @Override
        public int hashCode() {
            return state.hashCode();
        }
    }
}

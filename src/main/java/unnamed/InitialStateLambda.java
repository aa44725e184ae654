/*
 * Creates a Compose mutable state that starts as the empty string. It uses structural equality, so
 * writing an equal string does not count as a change.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** The forms' remembered text: 19 the friend's code, 20 the message to support; both start empty. */
public final class InitialStateLambda implements Function0<Object> {
    private final int kind;

    public InitialStateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }
}

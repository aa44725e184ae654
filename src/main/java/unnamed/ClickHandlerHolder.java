package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Merged modifier lambdas, by kind: 2 pads a screen clear of the system bars and cutouts (safeDrawingPadding). */
@SuppressWarnings("rawtypes")
public final class ClickHandlerHolder implements Function1 {
    private final int kind;

    public ClickHandlerHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier) {
        return WindowInsetsPadding_androidKt.safeDrawingPadding((Modifier) modifier);
    }
}

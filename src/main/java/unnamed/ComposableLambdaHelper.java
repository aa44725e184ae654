package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Hands on to rememberComposableLambda, Intrinsics.areEqual and clip. */
public final class ComposableLambdaHelper {
    private ComposableLambdaHelper() {
    }

    public static ClickHandler composableLambda(int key, Object block, Composer composer) {
        return ClickHandler.remember(key, block, composer);
    }

    public static boolean areEqual(Object first, Object second) {
        return ObjectEquality.areEqual(first, second);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}

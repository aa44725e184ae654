package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Hands on to the stdlib's Intrinsics.areEqual, Compose's clip and composable lambdas, and kotlinx.coroutines'
 * thread-context helpers.
 */
public final class ObjectEquality {
    public static final Object UNDECIDED = ThreadContextKt.NO_THREAD_ELEMENTS;

    private ObjectEquality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** rememberComposableLambda around a decompiled body (see {@link ClickHandler}). */
    public static ClickHandler composableLambda(int key, Object block, Composer composer) {
        return ClickHandler.remember(key, block, composer);
    }

    /** The same, under the name the root content and the tab bodies call. */
    public static ClickHandler lambda(int key, Object block, Composer composer) {
        return ClickHandler.remember(key, block, composer);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    public static UndispatchedContext updateUndispatched(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        UndispatchedCoroutine<?> coroutine = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
        return coroutine == null ? null : new UndispatchedContext(coroutine);
    }
}

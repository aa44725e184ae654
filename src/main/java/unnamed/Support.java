package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Hands on to rememberComposableLambda and the stdlib's Intrinsics. */
public final class Support {
    private Support() {
    }

    public static ClickHandler rememberComposableLambda(int key, Object block, Composer composer) {
        return ClickHandler.remember(key, block, composer);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}

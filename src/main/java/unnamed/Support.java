package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Hands on to the stdlib's Intrinsics. */
public final class Support {
    private Support() {
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}

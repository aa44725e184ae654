package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * The same outlines as {@link ComposeNodeUpdater} and {@link Helpers} under the main screen's names;
 * materializeModifier and listOf under the tariff tab's.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    @SuppressWarnings("rawtypes")
    public static void update(int hash, Composer composer, int value, Function2 setter) {
        ComposeNodeUpdater.updateKeyHash(hash, composer, value, setter);
    }

    public static String formatNumbered(int number, String prefix, String suffix) {
        return Helpers.formatNumbered(number, prefix, suffix);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return Layouts.materialize(composer, modifier);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }
}

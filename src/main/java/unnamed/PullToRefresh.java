/*
 * Keeps PullToRefreshBox's full parameter list for callers but forwards refreshing, onRefresh,
 * modifier and content to pullToRefreshOf, with the unwrapped composer and changed flags of 0.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Hands on to material3 PullToRefreshBox with its default state, alignment and indicator (see ComposeCalls.pullToRefreshOf). */
public final class PullToRefresh {
    private PullToRefresh() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void box(boolean refreshing, Function0 onRefresh, Modifier modifier, Object state, Object contentAlignment, Object indicator,
            Function3 content, Composer composer, int changed) {
        ComposeCallsKt.pullToRefreshOf(refreshing, onRefresh, modifier, content, composer.real, 0);
    }
}

/*
 * Adapts kotlinx.coroutines and Compose builders to the app's call shape, where arguments arrive
 * untyped or with a defaults bit mask. Each method casts what it needs and passes on the runtime
 * composer from Composer.real. Only the arguments a method forwards take effect; the rest are
 * accepted and dropped.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Hands on to kotlinx.coroutines' launch, and Compose's LaunchedEffect and LazyColumn. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Builders {
    private Builders() {
    }

    /** launch with its shrunk default mask: bit 0 set (or a null context) means the empty context. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        // Example: defaults 1 together with a dispatcher context still launches in the empty
        // context, so the coroutine inherits only what the scope holds.
        CoroutineContext used = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // block must be a Function2 or the cast throws ClassCastException; DEFAULT start schedules
        // the coroutine at once.
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, (Function2) block);
    }

    /** LaunchedEffect(key, block): the effect restarts whenever the key changes. */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        // The changed flags go as 0, so the runtime compares key itself on each composition.
        EffectsKt.LaunchedEffect(key, block, composer.real, 0);
    }

    /** LazyColumn(modifier, content) with every other parameter at its default. */
    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding, Object reverseLayout, Object arrangement,
            Object alignment, boolean userScrollEnabled, Object flingBehavior, Function1 content, Composer composer, int changed) {
        // The mask 0x1fe sets bits 1 to 8, marking the eight parameters between modifier and
        // content as defaulted. The nulls and false passed for them, and the caller's state,
        // padding, arrangement, alignment, fling and scroll arguments, are never used.
        LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, null, content, composer.real, changed, 0x1fe);
    }
}

/*
 * Keeps material3's progress-indicator parameter lists for callers while drawing through
 * circularProgressOf and linearProgressOf. Those receive the unwrapped composer and zero changed
 * flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** material3's progress indicators in their R8-shrunk forms (track, cap and gap at their defaults). */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed) {
        // Passing 0 as changed tells the callee nothing about which arguments changed, so it
        // compares them itself.
        ComposeCallsKt.circularProgressOf(modifier, color, strokeWidth, composer.real, 0);
    }

    public static void linear(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Function1 drawStopIndicator, Composer composer, int changed) {
        MainScreenCallsKt.linearProgressOf(progress, modifier, color, trackColor, composer.real, 0);
    }
}

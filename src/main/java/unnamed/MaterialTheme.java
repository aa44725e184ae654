/*
 * Forwards a theme call to material3's MaterialTheme, taking the colour scheme from ThemeValues
 * and using the real composer.
 */
package unnamed;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import kotlin.jvm.functions.Function2;

/** Hands on to material3 MaterialTheme; null shapes or typography mean the defaults. */
public final class MaterialTheme {
    private MaterialTheme() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void provide(ThemeValues scheme, Shapes shapes, Typography typography, Function2 content, Composer composer, int changed) {
        // In the default mask, 2 stands for shapes and 4 for typography, so a null one makes
        // MaterialTheme use its default. For example, both null give mask 6.
        MaterialThemeKt.MaterialTheme(scheme.scheme, shapes, typography, content, composer.real, 0, (shapes == null ? 2 : 0) | (typography == null ? 4 : 0));
    }
}

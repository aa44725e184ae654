/*
 * Puts text-field content into a top-start Box that passes its minimum size to the child, and
 * forwards each inner composition call to the content handler.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/** The text field's root box (foundation's CoreTextFieldRootBox): the content in a Box with the modifier, minimum size passed on. */
public final class Containers {
    private Containers() {
    }

    public static void container(Modifier modifier, ListState manager, ClickHandler content, Composer composer, int changed) {
        BoxKt.Box(modifier, Alignment.Companion.getTopStart(), true, (scope, inner, innerChanged) -> {
            content.invoke(inner, innerChanged);
            return Unit.INSTANCE;
        }, composer.real, changed & 14, 0);
    }
}

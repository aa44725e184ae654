package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/** A row child's weight(1f): the space left over, filled. */
public final class WeightHolder {
    private WeightHolder() {
    }

    public static Modifier weighted() {
        return new LayoutWeightElement(1.0F, true);
    }
}

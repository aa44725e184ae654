package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** The easing of the ripple's state-layer animations: Compose's LinearEasing. */
public final class Easings {
    public static final Easing standard = EasingKt.getLinearEasing();

    private Easings() {
    }
}

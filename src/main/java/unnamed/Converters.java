package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;

/** Compose's vector converters. */
public final class Converters {
    public static final TwoWayConverter<Float, AnimationVector1D> floatConverter = CommonUtils.floatConverter;

    private Converters() {
    }
}

package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;

/** Hands on to Arrangement.Start, border, RectangleShape and Canvas. */
public final class AlignmentHolder {
    public static final Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();

    private AlignmentHolder() {
    }

    public static Modifier border(Modifier modifier, BorderStroke stroke, Shape shape) {
        return BorderKt.border(modifier, stroke, shape);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer.real, 0);
    }
}

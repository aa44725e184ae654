/*
 * Turns component values into a packed Compose colour, resolving the app's colour space to
 * Compose's own by id.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

/** Packs components into a Compose colour in the real colour space of the same id. */
public final class ColorTransform {
    private ColorTransform() {
    }

    public static long convert(float v0, float v1, float v2, float alpha, ColorSpace colorSpace) {
        // id indexes Compose's colour space array, so an id outside it throws
        // ArrayIndexOutOfBoundsException.
        return ColorKt.Color(v0, v1, v2, alpha, ColorSpaces.INSTANCE.getColorSpacesArray$ui_graphics_release()[colorSpace.id]);
    }
}

/*
 * Exposes the Bradford adaptation's transform matrix, read once from Compose through its internal
 * getter when the class loads.
 */
package unnamed;

/** The transform matrices of Compose's chromatic adaptations (Adaptation.Bradford). */
public final class Adaptation {
    public static final Adaptation COMPANION = new Adaptation();

    public final float[] bradford = androidx.compose.ui.graphics.colorspace.Adaptation.Companion.getBradford().getTransform$ui_graphics_release();

    private Adaptation() {
    }
}

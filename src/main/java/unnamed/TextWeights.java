package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The subscription card's weights: the day count bold, the inactive headline semi-bold. */
public final class TextWeights {
    public static final FontWeight numberWeight = FontWeight.Companion.getBold();
    public static final FontWeight headlineWeight = FontWeight.Companion.getSemiBold();

    private TextWeights() {
    }
}

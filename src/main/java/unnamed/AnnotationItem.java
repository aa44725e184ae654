package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** Compose's AnnotatedString.Annotation marker. */
public interface AnnotationItem extends AnnotatedString.Annotation {
}

package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/**
 * A text annotation holding one url string; equals and hashCode depend only on that string. A null
 * url makes hashCode, and equals against any other instance, throw NullPointerException.
 */
public final class UrlAnnotation implements AnnotatedString.Annotation {
    public final String url;

    public UrlAnnotation(String str) {
        this.url = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UrlAnnotation) && this.url.equals(((UrlAnnotation) obj).url);
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return "UrlAnnotation(url=" + this.url + ")";
    }
}

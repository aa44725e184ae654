package unnamed;

/** A status badge's label and colour (a kotlin.Pair as the screens read it). */
public final class BadgeStyle {
    public final Object first;
    public final Object second;

    public BadgeStyle(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

package unnamed;

/** A marker interface under its shrunk name; it declares no members. */
public interface v9 {
}

package unnamed;

/** The source information of a group (Compose runtime's GroupSourceInformation). */
public interface PlaceholderMarker {
}

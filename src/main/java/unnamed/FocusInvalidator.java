/*
 * Plain mutable holder for two node sets, the focus owner and a scheduled flag.
 */
package unnamed;

/** The pending focus invalidations (Compose's FocusInvalidationManager). */
public class FocusInvalidator {
    public FlatHashSet targetNodes;
    public FlatHashSet eventNodes;
    public FocusOwnerState focusOwner;
    public boolean scheduled;
}

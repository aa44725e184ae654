/*
 * Four focus states, with ordinals in declaration order and Active first.
 */
package unnamed;

/** The focus states (Compose's FocusStateImpl). */
public enum FocusStateKind {
    Active,
    ActiveParent,
    Captured,
    Inactive
}

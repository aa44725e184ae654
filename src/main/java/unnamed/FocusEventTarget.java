/*
 * Declares the callback a node receives with its new focus state.
 */
package unnamed;

/** A node told of focus changes (Compose's FocusEventModifierNode). */
public interface FocusEventTarget {
    void onFocusChanged(FocusStateKind state);
}

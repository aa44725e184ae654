package unnamed;

/** ComposeUiNode.Companion's node factory and setters (see {@link ComposeNodeHolder}). */
public final class UiNodeSetters {
    public static final NodeConstructor constructor = ComposeNodeHolder.constructor::invoke;
    public static final SetterFunction setMeasurePolicy = ComposeNodeHolder.setMeasurePolicy::invoke;
    public static final SetterFunction setLocalMap = ComposeNodeHolder.setLocals::invoke;
    public static final SetterFunction setCompositeKeyHash = ComposeNodeHolder.setKeyHash::invoke;
    public static final SetterFunction setModifier = ComposeNodeHolder.setModifier::invoke;

    private UiNodeSetters() {
    }
}

package unnamed;

/** ComposeUiNode.Companion's node factory and setters (see {@link ComposeNodeHolder}). */
public final class ComposeUiNodeCompanion {
    public static final NodeFactory constructor = ComposeNodeHolder.constructor::invoke;
    public static final NodeUpdater setMeasurePolicy = ComposeNodeHolder.setMeasurePolicy::invoke;
    public static final NodeUpdater setCompositionLocalMap = ComposeNodeHolder.setLocals::invoke;
    public static final NodeUpdater setCompositeKeyHash = ComposeNodeHolder.setKeyHash::invoke;
    public static final NodeUpdater setModifier = ComposeNodeHolder.setModifier::invoke;

    private ComposeUiNodeCompanion() {
    }
}

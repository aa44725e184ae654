package unnamed;

/** A value a coroutine body hands back beside its result (the stdlib's Ref.ObjectRef). */
public final class ValueRef {
    public Object value;
}

package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** The stdlib's FunctionReferenceImpl (a FunctionBase), with its constructor arguments in the shrunk order. */
public abstract class FunctionRefBase extends FunctionReferenceImpl implements FunctionBase {
    protected FunctionRefBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

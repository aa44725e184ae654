/*
 * Adapts a composable lambda so that callers and the Compose runtime can call it with two, three
 * or four arguments. Each invoke casts target to the matching function type and swaps in the
 * composer form that target takes, choosing by whether target is a ComposableLambda. remember
 * builds two layers: an inner ClickHandler around the body, registered with the runtime, and an
 * outer one around the resulting ComposableLambda. Equality and hashing follow target.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * A composable lambda as the screens hold it. It hands the composer on in the form its target
 * takes: the real ComposableLambda gets the real composer, a decompiled body gets the wrapper.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ClickHandler implements Function2, Function3, Function4, FunctionBase {
    public final Object target;

    public ClickHandler(Object target) {
        this.target = target;
    }

    /** rememberComposableLambda(key, tracked = true, block) around a decompiled body. */
    public static ClickHandler remember(int key, Object block, Composer composer) {
        // The runtime calls the inner handler, so the body gets the wrapper; the outer handler
        // holds the ComposableLambda, so calls through it pass the runtime composer.
        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, true, new ClickHandler(block), composer.real, 48);
        return new ClickHandler(lambda);
    }

    private Object pass(Object composer) {
        // Decided on each call from target's type, not from the composer passed in.
        return target instanceof ComposableLambda ? Composer.unwrap(composer) : Composer.wrap(composer);
    }

    /**
     * The target's arity, which the runtime checks before it calls a block. A body that is also a
     * click (Function0) is called here as the composable it is.
     */
    @Override
    public int getArity() {
        // These types report their own arity, so it is read from them directly.
        if (target instanceof ComposableLambda || target instanceof FunctionBase) {
            return TypeIntrinsics.getFunctionArity(target);
        }
        // A plain lambda is checked from the widest interface down, so one implementing both
        // Function2 and Function4 reports 4.
        return target instanceof Function4 ? 4 : target instanceof Function3 ? 3 : target instanceof Function2 ? 2 : TypeIntrinsics.getFunctionArity(target);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Throws ClassCastException if target does not take this many arguments.
        return ((Function2) target).invoke(pass(composer), changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3) target).invoke(scope, pass(composer), changed);
    }

    @Override
    public Object invoke(Object scope, Object item, Object composer, Object changed) {
        return ((Function4) target).invoke(scope, item, pass(composer), changed);
    }

    @Override
    public boolean equals(Object other) {
        // Compares targets with null-safe equality, so two handlers around the same lambda are
        // equal and the runtime treats them as the same block.
        return other instanceof ClickHandler && Intrinsics.areEqual(((ClickHandler) other).target, target);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing target; a null target throws NullPointerException here.
        return target.hashCode();
    }
}

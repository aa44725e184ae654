/*
 * Wraps a block in a runtime ComposableLambda created once at construction, and forwards every
 * call to it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

/**
 * Hands on to composableLambdaInstance(key, tracked, block), with its arguments in the shrunk
 * order; the block gets the composer wrapper (see {@link ClickHandler}).
 */
@SuppressWarnings("rawtypes")
public final class ComposableContent implements Function2 {
    private final ComposableLambda lambda;

    public ComposableContent(int key, Object block, boolean tracked) {
        // Made outside composition with composableLambdaInstance, so the lambda is not remembered
        // and lives as long as this object does.
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, new ClickHandler(block));
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // composer must be the runtime Composer and changed an Integer, or the casts throw
        // ClassCastException.
        return lambda.invoke((androidx.compose.runtime.Composer) composer, (Integer) changed);
    }
}

/*
 * Registers one lambda with the runtime's scope at construction. On each recomposition that lambda
 * wraps the runtime composer and calls whatever block() returns at that moment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A restart scope as the screens see it: the block stored in updateBlock is what the real
 * runtime's scope runs on recomposition, with the composer wrapped.
 */
public class RecomposeScope {
    @SuppressWarnings("rawtypes")
    public Function2 updateBlock;

    RecomposeScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        // Because updateBlock is read at call time, it may be set or replaced after construction,
        // but it must be non-null by the first recomposition.
        scope.updateScope((composer, changed) -> {
            block().invoke(Composer.wrap(composer), changed);
            return Unit.INSTANCE;
        });
    }

    @SuppressWarnings("rawtypes")
    Function2 block() {
        return updateBlock;
    }
}

/*
 * A RecomposeScope over a runtime ScopeUpdateScope. Its block() prefers its own block field and
 * falls back to the inherited updateBlock while block is null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart scope ({@link RecomposeScope}) under the name whose stored block is called block. */
public final class ScopeUpdateScope extends RecomposeScope {
    @SuppressWarnings("rawtypes")
    public Function2 block;

    ScopeUpdateScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        super(scope);
    }

    @Override
    @SuppressWarnings("rawtypes")
    Function2 block() {
        return block != null ? block : updateBlock;
    }
}

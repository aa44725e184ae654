package unnamed;

import kotlin.jvm.functions.Function0;

/** A callback without arguments (the stdlib's Function0) under the name the screens use. */
public interface ContinueAction extends Function0 {
}

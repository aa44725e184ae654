/*
 * Reads the download percent from state and divides it by 100, so 45 becomes 0.45. Any state other
 * than UpdateDownloading fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The update download's progress bar value (kind 23): percent as a fraction. */
public final class ProgressLambda implements Function0<Float> {
    private final UpdateState state;

    public ProgressLambda(int kind, UpdateState state) {
        this.state = state;
    }

    @Override
    public Float invoke() {
        return ((UpdateDownloading) state).progress / 100f;
    }
}

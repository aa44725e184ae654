/*
 * Holds constants for flow operators and for profile writing. noValue is the flow library's own
 * marker object, so an identity check against it tells "nothing yet" apart from a real null
 * element.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/**
 * Shared constants: kotlinx.coroutines' "no value yet" marker of flow operators, and the profile
 * version bytes androidx.profileinstaller writes for each Android release (package-private there).
 */
public final class SharedConstants {
    public static final Object noValue = NullSurrogateKt.NULL;
    public static final byte[] versionN = {'0', '0', '1', 0};
    public static final byte[] versionO = {'0', '0', '5', 0};
    public static final byte[] versionOMr1 = {'0', '0', '9', 0};
    public static final byte[] versionP = {'0', '1', '0', 0};
    public static final byte[] versionS = {'0', '1', '5', 0};

    private SharedConstants() {
    }
}

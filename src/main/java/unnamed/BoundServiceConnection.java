/*
 * Abstract base for Android ServiceConnection callbacks, declaring no members itself.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class BoundServiceConnection implements ServiceConnection {
}

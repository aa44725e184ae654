/*
 * Declares a node's size, parent and attachment, conversions of long-encoded positions between
 * local, root, window and screen spaces, and matrix transforms.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public interface NodeCoordinates {
    Rect boundsIn(NodeCoordinates nodeCoordinates, boolean z);

    long getSize();

    long localPositionOf(NodeCoordinates nodeCoordinates, long j);

    long localToRoot(long j);

    long localToScreen(long j);

    long localToWindow(long j);

    boolean isAttached();

    NodeCoordinates getParent();

    long rootToLocal(long j);

    void transformFrom(NodeCoordinates nodeCoordinates, float[] fArr);

    void transformToWindow(float[] fArr);

    long windowToLocal(long j);
}

package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

/** The slot-table walk of Compose runtime's operations (positionToParentOf); the Spacer composable. */
public final class Spacer {
    private Spacer() {
    }

    /** Leaves groups until the writer is in the parent of target, moving the sink up out of nodes. */
    public static void moveToParentOf(SegmentBuffer buffer, SegmentSink sink, int target) {
        while (!buffer.isInGroup(target, buffer.parent)) {
            buffer.skipToGroupEnd();
            if (buffer.isNode(buffer.parent)) {
                sink.up();
            }
            buffer.endGroup();
        }
    }

    /** Spacer(modifier) with the composer first. */
    public static void place(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer.real, 0);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        place(composer, modifier);
    }
}

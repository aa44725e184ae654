package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

// The names the main screen gives real layout types: the column, row and box measure policies,
// the composition locals handed to a node, and the alignments. Each view stands for the real
// value and is equal to another view of the same value.

/** A column's MeasurePolicy. */
interface MeasuredValue : MeasurePolicy

/** A row's MeasurePolicy. */
interface RowMeasurePolicy : MeasurePolicy

/** A box's MeasurePolicy (foundation-layout's BoxMeasurePolicy is package-private). */
interface BoxMeasurePolicy : MeasurePolicy

/** A real MeasurePolicy seen under the main screen's names. */
data class MeasurePolicyView(val policy: MeasurePolicy) : MeasuredValue, RowMeasurePolicy, BoxMeasurePolicy, MeasurePolicy by policy

/** An Alignment.Vertical. */
interface VerticalAlignment : Alignment.Vertical

/** An Alignment.Horizontal. */
interface HorizontalAlignment : Alignment.Horizontal

/** A real Alignment.Vertical seen as a VerticalAlignment. */
class VerticalAlignmentView(alignment: Alignment.Vertical) : VerticalAlignment, Alignment.Vertical by alignment

/** A real Alignment.Horizontal seen as a HorizontalAlignment. */
class HorizontalAlignmentView(alignment: Alignment.Horizontal) : HorizontalAlignment, Alignment.Horizontal by alignment

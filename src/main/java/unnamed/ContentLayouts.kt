package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

// The names the root content and the tab bodies (ComposeContentLambda, ListLambda) give real
// layout values: the column measure policy and row spacing.

/** A column's MeasurePolicy. */
interface ColumnMeasurePolicy : MeasurePolicy

/** A real column MeasurePolicy seen as a ColumnMeasurePolicy. */
data class ColumnPolicyView(val policy: MeasurePolicy) : ColumnMeasurePolicy, MeasurePolicy by policy

/** Hands on to columnMeasurePolicy with the default Arrangement.Top. */
object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnMeasurePolicy =
        ColumnPolicyView(ColumnKt.columnMeasurePolicy(alignment, composer, changed))
}

/** Hands on to rowMeasurePolicy. */
object RowPolicies {
    @JvmStatic
    fun rowPolicy(arrangement: Any, alignment: Alignment.Vertical, composer: Composer, changed: Int): RowMeasurePolicy =
        RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/** Arrangement.spacedBy(space) (the name stands for its spaced arrangement, not a shape). */
class RoundedCornerShape(space: Float, alignment: CornerSizeHolder) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** The spaced arrangement's alignment; 0 is none. */
class CornerSizeHolder(@JvmField val value: Int)

/** A box's content alignment. */
interface ContentAlignment : Alignment

/** A real Alignment seen as a ContentAlignment. */
data class ContentAlignmentView(val alignment: Alignment) : ContentAlignment, Alignment by alignment

/** A composable content function (composer, changed flags). */
interface ContentFunction : Function2<Any?, Any?, Any?>

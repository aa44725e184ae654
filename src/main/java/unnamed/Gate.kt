package unnamed

typealias Gate = androidx.compose.ui.layout.OnGloballyPositionedModifier

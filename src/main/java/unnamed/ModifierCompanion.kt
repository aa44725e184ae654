package unnamed

import androidx.compose.ui.Modifier

/** Modifier.Companion, the empty modifier, as its own type (Java reads it as ModifierCompanion.INSTANCE). */
object ModifierCompanion : Modifier by Modifier

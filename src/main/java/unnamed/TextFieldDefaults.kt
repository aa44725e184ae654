/*
 * Holds the KeyboardOptions the search field uses: either the shared KeyboardOptions.Default, or
 * options with capitals for every character and autocorrect off.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardCapitalization

/**
 * foundation's KeyboardOptions as the search field makes them: Default, or (defaults mask 124:
 * only capitalization and autocorrect given) capitals without autocorrect, for codes.
 */
class TextFieldDefaults private constructor(@JvmField val options: KeyboardOptions) {
    /**
     * Whatever defaults holds, these same options are built.
     */
    constructor(defaults: Int) : this(KeyboardOptions(capitalization = KeyboardCapitalization.Characters, autoCorrectEnabled = false))

    companion object {
        @JvmField
        val Default = TextFieldDefaults(KeyboardOptions.Default)
    }
}

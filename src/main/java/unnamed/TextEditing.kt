/*
 * Plain holders for typeface resolution: a request describing the wanted font, resolved typefaces,
 * a linked chain of pending ones, the kinds of font source, and an abstract resolver that turns a
 * request into a ReadyTypeface. FontResolver fixes its source at construction and starts with an
 * empty chain. Style and synthesis travel as plain ints.
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight

// Declarations for the text-input lambda that LambdaAdapter copies (no app job reaches it): the
// typeface request that kind 20 resolves.

/** A typeface to resolve: family, weight, style, synthesis and the resource loader's cache key. */
class TypefaceRequest(
    @JvmField val fontFamily: Any?,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val fontStyle: Int,
    @JvmField val fontSynthesis: Int,
    @JvmField val cacheKey: Any?,
)

/** A resolved typeface. */
open class ReadyTypeface(@JvmField val value: Any?)

/** The typefaces still loading, newest first. */
class TypefaceChain(@JvmField val result: ReadyTypeface?, @JvmField val next: TypefaceChain?) {
    /**
     * Null when this link has no result.
     */
    @JvmField
    val value: Any? = result?.value
}

/** Where typefaces come from. */
interface FontSource

/** The platform's typefaces for a family, weight, style and synthesis. */
fun interface PlatformFontSource : FontSource {
    fun resolve(family: FontFamilyBase?, weight: FontWeight?, style: Int, synthesis: Int): ReadyTypeface?
}

/** A paragraph's font resolution: its source, the typefaces still loading, and the resolver of requests. */
abstract class FontResolver(@JvmField val fontSource: FontSource) {
    @JvmField
    var typefaceChain: TypefaceChain? = null

    abstract fun resolve(request: TypefaceRequest): ReadyTypeface
}

/** A font style and synthesis, as ints. */
class FontStyleValue(@JvmField val value: Int)

class FontSynthesisValue(@JvmField val value: Int)

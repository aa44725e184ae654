/*
 * Turns a four-argument font request into a Typeface. The arguments are cast to family, weight,
 * style and synthesis, and the resolver's font source resolves them with the unwrapped style and
 * synthesis values. A ready result is returned directly; otherwise the result heads a new link in
 * the resolver's typefaceChain, and that link's value is returned.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function4;

@SuppressWarnings("rawtypes")
public final class TypefaceLoader implements Function4 {
    public final FontResolver resolver;

    public TypefaceLoader(FontResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        TypefaceChain chain;
        FontFamilyBase family = (FontFamilyBase)object;
        FontWeight fontWeight = (FontWeight)object2;
        FontStyleValue style = (FontStyleValue)object3;
        FontSynthesisValue synthesis = (FontSynthesisValue)object4;
        FontResolver resolver = this.resolver;
        FontSource source = resolver.fontSource;
        ReadyTypeface ready = ((PlatformFontSource)source).resolve(family, fontWeight, style.value, synthesis.value);
        if (ready instanceof ReadyTypeface) {
            Object value = ready.value;
            // getClass makes a null value fail with a NullPointerException before the cast.
            value.getClass();
            return (Typeface)value;
        }
        // No ready result: prepend a new link to the resolver's chain
        resolver.typefaceChain = chain = new TypefaceChain(ready, resolver.typefaceChain);
        Object value = chain.value;
        value.getClass();
        return (Typeface)value;
    }
}

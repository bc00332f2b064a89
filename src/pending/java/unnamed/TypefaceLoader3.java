/*
 * Declares loading a typeface for a font spec, either directly or through a call that takes a
 * continuation.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceLoader3 {
    Typeface loadTypeface(FontSpec font);

    Object loadTypefaceAsync(FontSpec font, Continuation<Object> continuation);
}

package unnamed

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/**
 * Implements the four-argument function type so it can be passed wherever that resolver lambda is
 * expected.
 */
public class FontResolverLambda(
    private val resolver: TextIntrinsics,
) : (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface {

    public override fun invoke(
        fontFamily: FontFamily?,
        fontWeight: FontWeight,
        fontStyle: FontStyle,
        fontSynthesis: FontSynthesis,
    ): Typeface {
        val result = resolver.fontFamilyResolver.resolve(
            fontFamily,
            fontWeight,
            fontStyle,
            fontSynthesis,
        )

        // A Fixed result returns its typeface directly; any other result is wrapped in a
        // TypefaceTracker that replaces resolver.typefaceHolder, and the tracker's current
        // typeface is returned.
        return if (result !is TypefaceResults.Fixed) {
            val tracker = TypefaceTracker(result, resolver.typefaceHolder)
            resolver.typefaceHolder = tracker
            tracker.typeface as Typeface
        } else {
            result.value as Typeface
        }
    }
}

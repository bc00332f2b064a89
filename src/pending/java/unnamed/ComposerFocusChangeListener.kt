/*
 * Changes the composer's input border with focus. On focus it draws a new stroke in the focused
 * colour, and on focus loss it passes both colours to the composer.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import com.quavora.veryable.R

public class ComposerFocusChangeListener(
    private val composer: MessageComposerView2,
    @ColorInt private val focusedStrokeColor: Int,
    @ColorInt private val unfocusedStrokeColor: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            (ContextDrawables.getDrawable(composer.context, R.drawable.zuia_quick_reply_option_background) as GradientDrawable)
                .apply {
                    // mutate() gives this drawable its own state, so setStroke does not change
                    // other users of the same resource.
                    mutate()
                    composer.resources.getDimensionPixelSize(R.dimen.zuia_message_composer_stroke_width)
                        .let { setStroke(it, focusedStrokeColor) }
                }
                .also { composer.inputContainer.background = it }
        } else {
            composer.setStrokeColors(focusedStrokeColor, unfocusedStrokeColor)
        }
    }
}

/*
 * Image view whose only behaviour is showing a DotsDrawable, built from its own context once at
 * construction.
 */
package io.getstream.chat.android.ui.widgets.typing.internal

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import unnamed.DotsDrawable

internal class TypingIndicatorAnimationView(context: Context, attrs: AttributeSet) :
    AppCompatImageView(context, attrs) {

    init {
        setImageDrawable(DotsDrawable(this.context))
    }
}

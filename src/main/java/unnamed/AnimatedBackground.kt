/*
 * Sets an animated drawable as a view's background once, at build time, from the values collected
 * by Builder. start and stop reach the drawable only when it is Animatable, and release stops it
 * and then clears the background.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.view.View
import androidx.core.content.ContextCompat

/** Plays an animated drawable ([Builder.drawableRes]) as the background of [Builder.view]. */
class AnimatedBackground(builder: Builder) {
    class Builder {
        var view: View? = null
        var drawableRes: Int = 0

        fun view(view: View?) = apply { this.view = view }
        fun drawable(drawableRes: Int) = apply { this.drawableRes = drawableRes }
        fun build() = AnimatedBackground(this)
    }

    private val view = builder.view
    /**
     * Resolved and applied in the constructor. With no view the drawable stays null, and start,
     * stop and release then do nothing to it.
     */
    private val drawable = view?.let { ContextCompat.getDrawable(it.context, builder.drawableRes) }?.also { view?.background = it }

    fun start() {
        (drawable as? Animatable)?.start()
    }

    fun stop() {
        (drawable as? Animatable)?.stop()
    }

    fun release() {
        stop()
        view?.background = null
    }
}

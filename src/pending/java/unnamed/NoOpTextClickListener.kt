/*
 * Serves as a do-nothing text layout callback; INSTANCE lets callers share one object instead of
 * allocating new ones.
 */
package unnamed

import androidx.compose.ui.text.TextLayoutResult

class NoOpTextClickListener : (TextLayoutResult) -> Unit {
    // Ignores the layout result.
    override fun invoke(result: TextLayoutResult) {
    }

    companion object {
        @JvmField
        val INSTANCE: NoOpTextClickListener = NoOpTextClickListener()
    }
}

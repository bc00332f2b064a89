/*
 * Tracks one skeleton flag per view and turns it into drawing. The host calls initialize with its
 * XML attributes, calls drawSkeleton from its draw pass, and flips the flag through reset or
 * refresh. Both setters invalidate the host, so the change reaches the screen on the next frame.
 * SkeletonRecyclerDrawer adds only a row height derived from screen density.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.quavora.veryable.R

/**
 * Paints the loading skeleton of a selnevel skeleton view: while shown, the view's bounds are
 * filled with a grey block in place of its own drawing. The skeleton shows from the start when
 * the layout sets showSkeleton; reset hides it, refresh shows it again.
 */
open class SkeletonDrawer<T : View>(protected val view: T) {

    var isShown: Boolean = false
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }

    fun initialize(attributeSet: AttributeSet?, defStyleAttr: Int) {
        // defStyleAttr lets a theme attribute supply a default for showSkeleton, and the final 0
        // means no fallback style resource. The TypedArray is recycled right after its single
        // read, so it must not be used later.
        val attrs = view.context.obtainStyledAttributes(attributeSet, R.styleable.SkeletonView, defStyleAttr, 0)
        isShown = attrs.getBoolean(R.styleable.SkeletonView_showSkeleton, false)
        attrs.recycle()
    }

    /** True when the skeleton was painted, so the view leaves out its own content. */
    fun drawSkeleton(canvas: Canvas): Boolean {
        if (!isShown) return false
        // The rectangle spans from the view's origin to its current width and height. A view that
        // is not yet laid out has size 0, so it paints nothing yet still reports true.
        canvas.drawRect(0f, 0f, view.width.toFloat(), view.height.toFloat(), paint)
        return true
    }

    fun reset() {
        isShown = false
        view.invalidate()
    }

    fun refresh() {
        isShown = true
        view.invalidate()
    }
}

/** The drawer of a single skeleton view (text, image). */
class SkeletonViewDrawer<T : View>(view: T) : SkeletonDrawer<T>(view)

/** The drawer of a skeleton list; viewHeight is the height of one placeholder row, in pixels. */
class SkeletonRecyclerDrawer<T : View>(view: T) : SkeletonDrawer<T>(view) {
    /**
     * Recomputed on each read as 56 dp times the display density, then truncated: at density 2.75
     * that gives 154 px.
     */
    val viewHeight: Int
        get() = (ROW_HEIGHT_DP * view.resources.displayMetrics.density).toInt()

    private companion object {
        const val ROW_HEIGHT_DP = 56
    }
}

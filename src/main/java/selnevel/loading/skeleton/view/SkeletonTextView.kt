/*
 * An AppCompatTextView that paints a skeleton through a SkeletonViewDrawer in place of its text
 * while one is shown. Besides posted hiding, it offers a posted refresh of the drawer. Detaching
 * from the window hides the skeleton.
 */
package selnevel.loading.skeleton.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.SkeletonHost
import unnamed.SkeletonViewDrawer

class SkeletonTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr), SkeletonHost {

    override val skeletonDrawer: SkeletonViewDrawer<SkeletonTextView> =
        SkeletonViewDrawer(this)

    init {
        skeletonDrawer.initialize(attributeSet, defStyleAttr)
    }

    override fun hideSkeleton() {
        post { skeletonDrawer.reset() }
    }

    /**
     * Like hideSkeleton, this defers the drawer's refresh to the view's message queue, so it runs
     * after the caller returns.
     */
    fun refreshSkeleton() {
        post { skeletonDrawer.refresh() }
    }

    override fun onDetachedFromWindow() {
        hideSkeleton()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // A false result lets the text be drawn as usual.
        if (!skeletonDrawer.drawSkeleton(canvas)) {
            super.onDraw(canvas)
        }
    }
}

/*
 * A FrameLayout that draws a skeleton through its SkeletonDrawer, falling back to normal drawing
 * when none is drawn. Hiding posts a reset of the drawer, and detaching from the window triggers
 * it too.
 */
package selnevel.loading.skeleton.layout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.SkeletonDrawer
import unnamed.SkeletonHost

class SkeletonFrameLayout(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet), SkeletonHost {

    override val skeletonDrawer: SkeletonDrawer<SkeletonFrameLayout> =
        SkeletonDrawer(this).apply {
            // This runs during property initialization, before the init block, with 0 as the style
            // attribute because this constructor takes none.
            initialize(attributeSet, 0)
        }

    init {
        setWillNotDraw(false)
    }

    override fun hideSkeleton() {
        post { skeletonDrawer.reset() }
    }

    override fun onDetachedFromWindow() {
        hideSkeleton()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        if (!skeletonDrawer.drawSkeleton(canvas)) {
            super.onDraw(canvas)
        }
    }
}

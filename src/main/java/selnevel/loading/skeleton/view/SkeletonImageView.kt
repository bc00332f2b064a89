/*
 * An AppCompatImageView that draws a skeleton placeholder through a SkeletonViewDrawer instead of
 * its image while one is shown. It is configured from the XML attributes. Unlike the layouts, it
 * needs no setWillNotDraw call, because an image view already draws itself.
 */
package selnevel.loading.skeleton.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import unnamed.SkeletonHost
import unnamed.SkeletonViewDrawer

class SkeletonImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr), SkeletonHost {

    override val skeletonDrawer: SkeletonViewDrawer<SkeletonImageView> =
        SkeletonViewDrawer(this)

    init {
        skeletonDrawer.initialize(attributeSet, defStyleAttr)
    }

    override fun hideSkeleton() {
        // Posted, so the reset happens on the view's message queue after the current call.
        post { skeletonDrawer.reset() }
    }

    override fun onDetachedFromWindow() {
        hideSkeleton()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // The image is drawn only when the drawer reports that no skeleton was painted.
        if (!skeletonDrawer.drawSkeleton(canvas)) {
            super.onDraw(canvas)
        }
    }
}

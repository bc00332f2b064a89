/*
 * A LinearLayoutCompat variant of the skeleton host. Its SkeletonDrawer is set up from the XML
 * attributes, and while that drawer draws a skeleton the layout's own onDraw is skipped. Detaching
 * from the window hides the skeleton.
 */
package selnevel.loading.skeleton.layout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import unnamed.SkeletonDrawer
import unnamed.SkeletonHost

class SkeletonLinearLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attributeSet, defStyleAttr), SkeletonHost {

    override val skeletonDrawer: SkeletonDrawer<SkeletonLinearLayout> =
        SkeletonDrawer(this)

    init {
        skeletonDrawer.initialize(attributeSet, defStyleAttr)
        setWillNotDraw(false)
    }

    override fun hideSkeleton() {
        // The reset is queued on the view's message queue, not run inside the caller's frame.
        post { skeletonDrawer.reset() }
    }

    override fun onDetachedFromWindow() {
        hideSkeleton()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // A false result means no skeleton was drawn this frame, so the layout draws normally.
        if (!skeletonDrawer.drawSkeleton(canvas)) {
            super.onDraw(canvas)
        }
    }
}

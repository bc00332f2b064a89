/*
 * Paints a skeleton placeholder in place of this ConstraintLayout's own drawing whenever its
 * SkeletonDrawer reports that it drew one. The drawer is initialized from the XML attributes
 * during construction. Hiding resets the drawer through a posted task, and this also happens when
 * the view leaves the window.
 */
package selnevel.loading.skeleton.layout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.SkeletonDrawer
import unnamed.SkeletonHost

class SkeletonConstraintLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), SkeletonHost {

    override val skeletonDrawer: SkeletonDrawer<SkeletonConstraintLayout> =
        SkeletonDrawer(this)

    init {
        skeletonDrawer.initialize(attributeSet, defStyleAttr)
        // ViewGroups skip onDraw by default, so without this the skeleton would never be painted.
        setWillNotDraw(false)
        invalidate()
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

/*
 * A RecyclerView that shows a skeleton from a SkeletonRecyclerDrawer until it is hidden. After a
 * posted reset, hiding asks the adapter to rebind a range of item positions so the rows redraw
 * with real content. The range comes from the layout manager, or is estimated from the view height
 * and the drawer's viewHeight.
 */
package selnevel.loading.skeleton.layout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.SkeletonHost
import unnamed.SkeletonRecyclerDrawer
import kotlin.math.ceil

class SkeletonRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0
) : RecyclerView(context, attributeSet, defStyleAttr), SkeletonHost {

    override val skeletonDrawer: SkeletonRecyclerDrawer<SkeletonRecyclerView> =
        SkeletonRecyclerDrawer(this)

    init {
        skeletonDrawer.initialize(attributeSet, defStyleAttr)
        setWillNotDraw(false)
        invalidate()
    }

    override fun hideSkeleton() {
        post {
            skeletonDrawer.reset()
            // Without an adapter, only the drawer is reset and no item is rebound.
            adapter?.let { adapter ->
                val firstVisibleItemPosition: Int
                val lastVisibleItemPosition: Int
                val layoutManager = layoutManager
                if (layoutManager != null) {
                    // For a linear layout manager the range is the items it reports as visible.
                    // The range is inclusive at both ends.
                    if (layoutManager is LinearLayoutManager) {
                        firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    } else if (layoutManager is GridLayoutManager) {
                        firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    } else {
                        // For other layout managers, the count is estimated as rows of viewHeight
                        // filling the height. For example, a height of 1000 with a viewHeight of
                        // 300 gives ceil(3.33) = 4, so positions 0 through 4 are notified.
                        firstVisibleItemPosition = 0
                        lastVisibleItemPosition =
                            ceil(height.toFloat() / skeletonDrawer.viewHeight).toInt()
                    }
                } else {
                    // With no layout manager, only position 0 is notified.
                    firstVisibleItemPosition = 0
                    lastVisibleItemPosition = 0
                }
                (firstVisibleItemPosition..lastVisibleItemPosition).forEach { itemPosition ->
                    adapter.notifyItemChanged(itemPosition)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        hideSkeleton()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Normal RecyclerView drawing runs only when drawSkeleton returns false.
        if (!skeletonDrawer.drawSkeleton(canvas)) {
            super.onDraw(canvas)
        }
    }
}

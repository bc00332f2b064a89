/*
 * Lets any view opt into skeleton loading by implementing SkeletonHost. startLoading and
 * stopLoading do nothing on views that don't implement it, so callers need no type checks.
 */
package unnamed

/**
 * Host that exposes a skeleton drawer and can hide its skeleton.
 */
interface SkeletonHost {
    val skeletonDrawer: SkeletonDrawer<*>

    fun hideSkeleton()
}

/** Shows the loading skeleton over the view (when it is a skeleton view). */
fun android.view.View.startLoading() {
    (this as? SkeletonHost)?.skeletonDrawer?.refresh()
}

/** Takes the loading skeleton off, showing the view's content. */
fun android.view.View.stopLoading() {
    (this as? SkeletonHost)?.hideSkeleton()
}

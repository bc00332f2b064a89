package unnamed

/**
 * Host that exposes a skeleton drawer and can hide its skeleton.
 */
interface SkeletonHost {
    val skeletonDrawer: SkeletonDrawer<*>

    fun hideSkeleton()
}

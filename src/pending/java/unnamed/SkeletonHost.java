package unnamed;

/**
 * Host that exposes a skeleton drawer and can hide its skeleton.
 */
public interface SkeletonHost {
    SkeletonDrawer getSkeletonDrawer();

    void hideSkeleton();
}

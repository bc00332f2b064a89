/*
 * Hands out a pinned-item handle; Releasable offers a release call.
 */
package unnamed;

public interface ResourceProvider {
    PinnedItemHandle acquire();

    interface Releasable {
        void release();
    }
}

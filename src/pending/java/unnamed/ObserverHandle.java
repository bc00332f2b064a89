/*
 * Holds one ol7 node; r0 reports the node's V().m flag. INVALIDATE_ACTION uses that flag to call Y
 * on the node only while it is set.
 */
package unnamed;

/**
 * Handle for an active observation.
 */
public final class ObserverHandle implements tv7 {

    public static final ObserverInvalidator INVALIDATE_ACTION = ObserverInvalidator.INSTANCE;

    public final ol7 observerNode;

    public ObserverHandle(ol7 observerNode) {
        g65.f(observerNode, "observerNode");
        this.observerNode = observerNode;
    }

    @Override
    public final boolean r0() {
        return observerNode.V().m;
    }

}

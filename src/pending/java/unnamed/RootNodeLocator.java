/*
 * Starts at a node of the root's modifier structure and searches node by node, using bit 8 of the
 * c_3 and d_3 masks, for the first TargetModifierNode, descending into delegating nodes along the
 * way. It then wraps that node's getNode() value, the flag false, the root and a fresh
 * NodeConfiguration in a ListEntry. A TargetModifierNode must be reachable for the cast to
 * succeed.
 */
package unnamed;

/* Builds the entry for the first target modifier node of the root's modifier chain. */
public final class RootNodeLocator {
    public final androidx.compose.ui.node.e rootNode;

    public RootNodeLocator(androidx.compose.ui.node.e rootNode) {
        Intrinsics.f(rootNode, "rootNode");
        this.rootNode = rootNode;
    }

    /* Walks the chain (kind mask 8), descending into delegates, until a TargetModifierNode is found. */
    public final ListEntry findTargetNode() {
        androidx.compose.ui.e.c cVar = rootNode.y.e;
        androidx.compose.ui.e.c found = null;
        // If the starting node lacks bit 8 in d_3, no search runs and found stays null.
        if ((cVar.d_3 & 8) != 0) {
            search:
            for (; cVar != null; cVar = cVar.f) {
                if ((cVar.c_3 & 8) != 0) {
                    androidx.compose.ui.e.c node = cVar;
                    NodeVector pending = null;
                    while (node != null) {
                        if (node instanceof TargetModifierNode) {
                            found = node;
                            break search;
                        }
                        // A delegating node's matching delegates are visited next. With exactly
                        // one matching child, that child becomes the current node directly and no
                        // vector is allocated. With three, the first becomes node; when the second
                        // arrives, node is moved into a vector of initial capacity 16 together
                        // with the second, the third is added too, and since count is 3 the loop
                        // falls through to pop one of them.
                        if ((node.c_3 & 8) != 0 && node instanceof DelegatingModifierNode) {
                            androidx.compose.ui.e.c child = ((DelegatingModifierNode) node).delegate;
                            int count = 0;
                            for (; child != null; child = child.f) {
                                if ((child.c_3 & 8) != 0) {
                                    if (++count == 1) {
                                        node = child;
                                    } else {
                                        if (pending == null) {
                                            pending = new NodeVector<>(new androidx.compose.ui.e.c[16]);
                                        }
                                        if (node != null) {
                                            pending.add(node);
                                            node = null;
                                        }
                                        pending.add(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Also reached for a non-delegating node or one with no matching
                        // delegates; the next candidate comes from the pending vector.
                        node = ModifierNodeUtils.pop(pending);
                    }
                }
                // The outer walk stops once a node's d_3 no longer has bit 8, even if nodes
                // remain.
                if ((cVar.d_3 & 8) == 0) {
                    break;
                }
            }
        }
        Intrinsics.c(found);
        TargetModifierNode targetModifierNode = (TargetModifierNode) found;
        return new ListEntry(targetModifierNode.getNode(), false, rootNode, new NodeConfiguration());
    }
}

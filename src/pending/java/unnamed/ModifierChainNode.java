/*
 * A layout modifier node that measures its single child with the incoming constraints, reports the
 * child's size as its own, and places the child at the origin through PlaceLambda. Its f1 hook
 * first requires a lookahead delegate and an attached node. It then walks ancestor modifier nodes
 * whose bits include 0x200, moving from this layout node up through each parent layout node's
 * chain.
 */
package unnamed;

public final class ModifierChainNode extends androidx.compose.ui.e.c implements LayoutModifier {
    @Override
    public final MeasureResult e(final LayoutMeasurable layoutMeasurable, final Measurable measurable, final long l) {
        Intrinsics.f(layoutMeasurable, "$this$measure");
        // The child is measured with the constraints unchanged, so this node neither adds nor
        // removes space.
        final ContentScope placeable = measurable.L(l);
        return LayoutMeasurable.layoutDefault(layoutMeasurable, placeable.width, placeable.height, new PlaceLambda(placeable));
    }

    @Override
    public final void f1() {
        final androidx.compose.ui.node.o coordinator = this.h;
        Intrinsics.c(coordinator);
        final androidx.compose.ui.node.o nodeCoordinator = this.h;
        Intrinsics.c(nodeCoordinator);
        final androidx.compose.ui.node.k lookaheadDelegate = nodeCoordinator.j1();
        // Throws IllegalArgumentException unless the coordinator has a lookahead delegate whose
        // k_2 is set.
        if ((lookaheadDelegate != null ? lookaheadDelegate.k_2 : null) == null) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        final androidx.compose.ui.node.e chain = coordinator.h.c;
        final androidx.compose.ui.e.c self = this.a_4;
        if (!self.m) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        // The walk starts from the node above this one in its own chain, not from this node.
        androidx.compose.ui.e.c ancestor = self.e_3;
        androidx.compose.ui.node.e layoutNode = DelegatableNodeKt.e(this);
        // Walks up the layout tree, visiting matching ancestors including those nested in delegating nodes
        while (layoutNode != null) {
            // Scans this layout node's chain only when the mask read from its node list includes
            // 0x200.
            if ((layoutNode.y.e.d_3 & 0x200) != 0) {
                for (; ancestor != null; ancestor = ancestor.e_3) {
                    if ((ancestor.c_3 & 0x200) != 0) {
                        androidx.compose.ui.e.c current = ancestor;
                        MutableVector stack = null;
                        while (current != null) {
                            if (current instanceof ModifierChainNode) {
                                final ModifierChainNode found = (ModifierChainNode) current;
                            } else if ((current.c_3 & 0x200) != 0 && current instanceof DelegatingNode) {
                                // Expands a delegating node by scanning its delegate list. The
                                // first matching delegate becomes the next node to visit; from the
                                // second match on, the pending node and every further match go on
                                // a stack created with room for 16.
                                androidx.compose.ui.e.c delegate = ((DelegatingNode) current).o;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.f) {
                                    if ((delegate.c_3 & 0x200) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector<>(new androidx.compose.ui.e.c[16]);
                                            }
                                            if (current != null) {
                                                stack.b(current);
                                                current = null;
                                            }
                                            stack.b(delegate);
                                        }
                                    }
                                }
                                // With exactly one match, the loop continues straight into that
                                // delegate without touching the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Otherwise the next node comes from DelegatableNodeKt.b(stack), and
                            // the inner loop ends when this leaves current null.
                            current = DelegatableNodeKt.b(stack);
                        }
                    }
                }
            }
            // Moves up one layout node; the ancestor scan restarts from that node's nodes.d, or
            // becomes null when there is no parent or node list.
            layoutNode = layoutNode.w();
            if (layoutNode != null) {
                final androidx.compose.ui.node.m nodes = layoutNode.y;
                if (nodes != null) {
                    ancestor = nodes.d;
                    continue;
                }
            }
            ancestor = null;
        }
    }

}

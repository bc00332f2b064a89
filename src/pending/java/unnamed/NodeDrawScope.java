/*
 * A draw scope shared by the draw modifiers of a layout tree. Drawing and conversion calls go to
 * one CanvasDrawScope. drawNode temporarily installs a coordinator's canvas, size, density and
 * layout direction, runs one modifier's draw, and then puts back the previous values. drawContent,
 * called from inside a modifier's draw, finds the next draw modifier in the chain and draws it
 * through drawNode. If there is none, it draws what the coordinator wraps. drawContent depends on
 * currentDrawModifier, which only drawNode sets.
 */
package unnamed;

public final class NodeDrawScope implements DrawScope, ContentDrawScope {
    /**
     * Holds the draw parameters and canvas that every forwarded call uses. drawNode changes those
     * parameters in place.
     */
    public final CanvasDrawScope canvasDrawScope = new CanvasDrawScope();

    /**
     * Set by drawNode for the length of one modifier's draw and restored afterwards, so nested
     * draws unwind correctly. drawContent fails its null check if called when it is unset.
     */
    public DrawModifierNode currentDrawModifier;

    /**
     * This and the similar overrides below pass straight through to canvasDrawScope after their
     * null checks, so they draw with whatever canvas and parameters drawNode installed.
     */
    @Override
    public final float F0() {
        return this.canvasDrawScope.F0();
    }

    @Override
    public final long S0() {
        return this.canvasDrawScope.S0();
    }

    @Override
    public final long U0(long value) {
        return this.canvasDrawScope.U0(value);
    }

    @Override
    public final void Z0(Brush brush, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        Intrinsics.checkNotNullParameter(brush, "brush");
        Intrinsics.checkNotNullParameter(style, "style");
        this.canvasDrawScope.Z0(brush, topLeft, size, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void K(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        Intrinsics.checkNotNullParameter(style, "style");
        this.canvasDrawScope.K(color, startAngle, sweepAngle, topLeft, size, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void Q0(long color, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        Intrinsics.checkNotNullParameter(style, "style");
        this.canvasDrawScope.Q0(color, topLeft, size, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void drawContent() {
        // Children are drawn onto the same canvas as the modifier that is drawing now.
        Canvas canvas = this.canvasDrawScope.b.a();
        DelegatableNode modifierNode = this.currentDrawModifier;
        Intrinsics.checkNotNull(modifierNode);
        // The search starts at the node after the current modifier's node, reached through field
        // f.
        androidx.compose.ui.Modifier.Node node = modifierNode.getNode().f;
        // Look for the next draw node before any layout node in the chain
        search: {
            // The aggregate d_3 mask is checked first, which skips the walk when no later node has
            // bit 4. During the walk, a node with bit 2 set ends the search with nothing found,
            // and a node with bit 4 set is the result.
            if (node != null && (node.d_3 & 4) != 0) {
                for (; node != null; node = node.f) {
                    int kindSet = node.c_3;
                    if ((kindSet & 2) != 0) {
                        break;
                    }
                    if ((kindSet & 4) != 0) {
                        break search;
                    }
                }
            }
            // Reached only when no qualifying node was found, which sends control to the else
            // branch that draws the wrapped content.
            node = null;
        }
        if (node != null) {
            MutableVector queue = null;
            while (node != null) {
                // A draw modifier is drawn through its layout node's shared scope, using the size
                // of its own coordinator for kind 4. This re-enters drawNode, nested inside the
                // current draw.
                if (node instanceof DrawModifierNode) {
                    DrawModifierNode modifier = (DrawModifierNode) node;
                    Intrinsics.checkNotNullParameter(canvas, "canvas");
                    androidx.compose.ui.node.NodeCoordinator coordinator = DelegatableNodeKt.d(modifier, 4);
                    long size = IntSizeKt.x(coordinator.c_3);
                    androidx.compose.ui.node.LayoutNode layoutNode = coordinator.h;
                    layoutNode.getClass();
                    LayoutNodeKt.m(layoutNode).getSharedDrawScope().drawNode(canvas, size, coordinator, modifier);
                } else if ((node.c_3 & 4) != 0 && node instanceof DelegatingNode) {
                    androidx.compose.ui.Modifier.Node child = ((DelegatingNode) node).o;
                    int count = 0;
                    for (; child != null; child = child.f) {
                        if ((child.c_3 & 4) != 0) {
                            if (++count == 1) {
                                node = child;
                            } else {
                                if (queue == null) {
                                    // The queue is created only when a second match appears, with
                                    // room for 16 nodes.
                                    queue = new MutableVector<>(new androidx.compose.ui.Modifier.Node[16]);
                                }
                                if (node != null) {
                                    queue.b(node);
                                    node = null;
                                }
                                queue.b(child);
                            }
                        }
                    }
                    // Exactly one match means the loop continues on that delegate directly,
                    // without using the queue.
                    if (count == 1) {
                        continue;
                    }
                }
                // DelegatableNodeKt.b supplies the next pending node from the queue, and the loop
                // ends once this yields null.
                node = DelegatableNodeKt.b(queue);
            }
        } else {
            // No later draw node exists. If l1() of the kind-4 coordinator is this modifier's own
            // node, the code moves to that coordinator's field i, which must be non-null, before
            // calling v1 with the canvas.
            androidx.compose.ui.node.NodeCoordinator coordinator = DelegatableNodeKt.d(modifierNode, 4);
            if (coordinator.l1() == modifierNode.getNode()) {
                coordinator = coordinator.i;
                Intrinsics.checkNotNull(coordinator);
            }
            coordinator.v1(canvas);
        }
    }

    @Override
    public final void O0(ImageBitmap image, long topLeft, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(style, "style");
        this.canvasDrawScope.O0(image, topLeft, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void s0(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode, int filterQuality) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(style, "style");
        this.canvasDrawScope.s0(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter, blendMode, filterQuality);
    }

    public final void drawNode(Canvas canvas, long size, androidx.compose.ui.node.NodeCoordinator coordinator, DrawModifierNode modifier) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(coordinator, "coordinator");
        // Saves the previous modifier and all four draw parameters, so a drawNode nested through
        // drawContent can hand control back intact.
        DrawModifierNode modifier2 = this.currentDrawModifier;
        this.currentDrawModifier = modifier;
        LayoutDirection layoutDirection = coordinator.h.s;
        CanvasDrawScope state = this.canvasDrawScope;
        CanvasDrawScope.DrawParams state2 = state.a;
        Density density = state2.a;
        LayoutDirection layoutDirection2 = state2.b;
        Canvas canvas2 = state2.c;
        long size2 = state2.d;
        // The coordinator itself is stored as the density source for this draw.
        state2.a = coordinator;
        state2.a(layoutDirection);
        state2.c = canvas;
        state2.d = size;
        // The modifier's draw sits between canvas.p() and canvas.i(). It receives this scope, so a
        // drawContent call inside it sees the new currentDrawModifier.
        canvas.p();
        modifier.draw(this);
        canvas.i();
        // Restore the previous draw parameters
        CanvasDrawScope.DrawParams state3 = state.a;
        state3.getClass();
        Intrinsics.checkNotNullParameter(density, "<set-?>");
        state3.a = density;
        state3.a(layoutDirection2);
        Intrinsics.checkNotNullParameter(canvas2, "<set-?>");
        state3.c = canvas2;
        state3.d = size2;
        // Restoring the previous modifier lets an outer drawContent carry on through its own chain
        // after this nested draw returns.
        this.currentDrawModifier = modifier2;
    }

    @Override
    public final void x0(Path path, long color, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(style, "style");
        this.canvasDrawScope.x0(path, color, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void P0(Path path, Brush brush, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(brush, "brush");
        Intrinsics.checkNotNullParameter(style, "style");
        this.canvasDrawScope.P0(path, brush, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void k0(Brush brush, long start, long end, float strokeWidth, int cap, PathEffect pathEffect, float alpha, ColorFilter colorFilter, int blendMode) {
        Intrinsics.checkNotNullParameter(brush, "brush");
        this.canvasDrawScope.k0(brush, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode);
    }

    @Override
    public final void E(long color, float radius, long center, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        Intrinsics.checkNotNullParameter(style, "style");
        this.canvasDrawScope.E(color, radius, center, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void N0(long color, long topLeft, long size, long cornerRadius, DrawStyle style, float alpha, ColorFilter colorFilter, int blendMode) {
        Intrinsics.checkNotNullParameter(style, "style");
        this.canvasDrawScope.N0(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode);
    }

    @Override
    public final void h0(Brush brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        Intrinsics.checkNotNullParameter(brush, "brush");
        Intrinsics.checkNotNullParameter(style, "style");
        this.canvasDrawScope.h0(brush, topLeft, size, cornerRadius, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final float getDensity() {
        return this.canvasDrawScope.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // Reads the direction straight from the draw parameters, which drawNode sets from the
        // coordinator's layout node.
        return this.canvasDrawScope.a.b;
    }

    @Override
    public final CanvasDrawScope.b J0() {
        return this.canvasDrawScope.b;
    }

    @Override
    public final long h() {
        return this.canvasDrawScope.h();
    }

    @Override
    public final int d0(float value) {
        return this.canvasDrawScope.d0(value);
    }

    @Override
    public final long k(long value) {
        return this.canvasDrawScope.k(value);
    }

    @Override
    public final float w(int value) {
        return this.canvasDrawScope.w(value);
    }

    @Override
    public final float i0(long value) {
        return this.canvasDrawScope.i0(value);
    }

    /**
     * Converts dp to pixels. For example, 4 dp at density 2.5 gives 10 px.
     */
    @Override
    public final float I0(float value) {
        return this.canvasDrawScope.getDensity() * value;
    }

    @Override
    public final float x(float value) {
        // The inverse conversion: 10 px at density 2.5 gives 4 dp.
        return value / this.canvasDrawScope.getDensity();
    }
}

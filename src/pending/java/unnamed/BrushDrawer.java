/*
 * Draw-with-content lambda that first draws the node's own content, then paints the captured brush
 * at the stored offset and size with the given style, so the brush lands on top of the content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrushDrawer extends Lambda implements Function1 {
    public final Brush $brush;
    public final long offset;
    public final long size;
    public final i73 $style;

    public BrushDrawer(Brush brush, long j, long j2, i73 style) {
        super(1);
        this.$brush = brush;
        this.offset = j;
        this.size = j2;
        this.$style = style;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope drawScope = (ContentDrawScope) obj;
        Intrinsics.f(drawScope, "$this$onDrawWithContent");
        drawScope.drawContent();
        h73.Y0(drawScope, this.$brush, this.offset, this.size, 0.0f, this.$style, 104);
        return Unit.INSTANCE;
    }
}

/*
 * Background drawable that paints the drawables held by an action bar container, choosing among
 * them by the container's flags. When flag h is set, only g is drawn or outlined. Otherwise e is
 * drawn first, f is drawn on top of it when flag i is set, and the outline comes from e alone.
 * Alpha and color filter requests are ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.container;
        // In the h case, e and f are never drawn, even if they are set.
        if (actionBarContainer.h) {
            if (actionBarContainer.g != null) {
                actionBarContainer.g.draw(canvas);
                return;
            }
            return;
        }
        if (actionBarContainer.e != null) {
            actionBarContainer.e.draw(canvas);
        }
        // f is painted after e so that it lands on top; it is skipped when it is null or when flag
        // i is false.
        if (actionBarContainer.f == null || !actionBarContainer.i) {
            return;
        }
        actionBarContainer.f.draw(canvas);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, so no opacity is promised for the layered content.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.container;
        // Mirrors draw, except that f never contributes to the outline.
        if (actionBarContainer.h) {
            if (actionBarContainer.g != null) {
                actionBarContainer.g.getOutline(outline);
            }
        } else if (actionBarContainer.e != null) {
            actionBarContainer.e.getOutline(outline);
        }
    }

    /**
     * A no-op, so setting alpha has no effect on what draw paints.
     */
    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}

/*
 * Extends e79 for a resources-and-bitmap pair: a places content with Gravity.apply, and getOutline
 * reports a rounded rectangle from bounds h and radius g once b() has run.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

public final class d79 extends e79
{
    @Override
    public final void a(int gravity, int width, int height, Rect container, Rect outRect)
    {
        // Layout direction 0 is left-to-right, so START and END gravity resolve as left and right.
        Gravity.apply(gravity, width, height, container, outRect, 0);
    }

    @Override
    public final void getOutline(Outline outline)
    {
        b();

        float f = g;
        outline.setRoundRect(h, f);
    }

    public d79(Resources resources, Bitmap bitmap)
    {
        super(resources, bitmap);
    }
}

/*
 * Crossfades from startPainter to endPainter over durationMillis, timed from the first draw with
 * SystemClock.uptimeMillis. Alpha and color filter set through b and e are kept in state holders
 * and applied when each painter is drawn, centered and scaled by contentScale. Each unfinished
 * frame increments the iteration counter. Once the fraction reaches 1, startPainter is dropped and
 * later frames draw only endPainter.
 */
package unnamed;

import android.os.SystemClock;

public final class CrossfadePainter
        extends fz7
{
    /**
     * Once set, i skips timing and draws endPainter alone.
     */
    public boolean finished;
    public fz7 startPainter;
    public final fz7 endPainter;
    public final f22 contentScale;
    public final int durationMillis;
    public final boolean reverse;
    public final boolean useFirstOnly;
    public final j08 iteration$delegate;
    /**
     * -1 until the first draw records its time.
     */
    public long startTime;
    public final j08 alpha$delegate;
    public final j08 colorFilter$delegate;

    @Override
    public final boolean b(float alpha)
    {
        // Stored for drawPainter to apply; returning true reports the alpha as handled here.
        alpha$delegate.setValue(Float.valueOf(alpha));
        return true;
    }

    @Override
    public final boolean e(nq1 colorFilter)
    {
        colorFilter$delegate.setValue(colorFilter);
        return true;
    }

    @Override
    public final long h()
    {
        fz7 start = startPainter;
        long startSize;
        if (start != null) {
            startSize = start.h();
        } else {
            startSize = xu9.b;
        }
        fz7 end = endPainter;
        long endSize;
        if (end != null) {
            endSize = end.h();
        } else {
            endSize = xu9.b;
        }
        long unspecified = xu9.c;
        boolean hasStartSize = startSize != unspecified;
        boolean hasEndSize = endSize != unspecified;
        if (hasStartSize && hasEndSize)
        {
            // When both sizes are known, the result takes the larger width and the larger height,
            // so 100x50 and 80x60 give 100x60.
            float width = Math.max(xu9.e(startSize), xu9.e(endSize));
            float height = Math.max(xu9.c(startSize), xu9.c(endSize));
            return dn.d(width, height);
        }
        // When a size is unknown, the known one is returned only if useFirstOnly is set;
        // otherwise, or when neither is known, the result is xu9.c.
        if (useFirstOnly)
        {
            if (hasStartSize) {
                return startSize;
            }
            if (hasEndSize) {
                return endSize;
            }
        }
        return unspecified;
    }

    @Override
    public final void i(h73 scope)
    {
        boolean done = finished;
        dy9 alpha = alpha$delegate;
        fz7 end = endPainter;
        if (done)
        {
            // After finishing, endPainter gets the whole alpha.
            drawPainter(scope, end, ((Number)alpha.getValue()).floatValue());
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        if (startTime == -1L) {
            startTime = uptimeMillis;
        }
        // With durationMillis 300 and 150 ms elapsed, fraction is 0.5 and endAlpha is half the
        // alpha. startAlpha is then the other half when reverse is set, and the full alpha
        // otherwise.
        float fraction = (float)(uptimeMillis - startTime) / durationMillis;
        float clamped = kotlin.ranges.RangesKt.coerceIn(fraction, 0.0F, 1.0F);
        float endAlpha = ((Number)alpha.getValue()).floatValue() * clamped;
        float startAlpha = reverse ? ((Number)alpha.getValue()).floatValue() - endAlpha : ((Number)alpha.getValue()).floatValue();
        // Set before drawing so the frame that reaches the end also releases startPainter below.
        this.finished = fraction >= 1.0F;
        drawPainter(scope, startPainter, startAlpha);
        drawPainter(scope, end, endAlpha);
        if (finished)
        {
            startPainter = null;
        }
        else
        {
            dy9 iteration = iteration$delegate;
            iteration.setValue(((Number)iteration.getValue()).intValue() + 1);
        }
    }

    public CrossfadePainter(fz7 startPainter, fz7 endPainter, f22 contentScale, int durationMillis, boolean reverse, boolean useFirstOnly)
    {
        this.startPainter = startPainter;
        this.endPainter = endPainter;
        this.contentScale = contentScale;
        this.durationMillis = durationMillis;
        this.reverse = reverse;
        this.useFirstOnly = useFirstOnly;
        Integer zero = Integer.valueOf(0);
        fda policy = fda.a;
        iteration$delegate = u85.G(zero, policy);
        startTime = -1L;
        alpha$delegate = u85.G(Float.valueOf(1.0F), policy);
        colorFilter$delegate = u85.G(null, policy);
    }

    public final void drawPainter(h73 scope, fz7 painter, float alpha)
    {
        // Nothing is drawn for a missing painter or a non-positive alpha.
        if ((painter != null) && !(alpha <= 0.0F))
        {
            long size = scope.h();
            long painterSize = painter.h();
            long unspecified = xu9.c;
            long drawSize;
            // If either size is xu9.c or flagged by xu9.f, the painter fills the scope's size.
            // Otherwise its own size is scaled by the factor contentScale gives for it within the
            // scope.
            if (painterSize == unspecified || xu9.f(painterSize) || (size == unspecified || xu9.f(size))) {
                drawSize = size;
            } else {
                drawSize = lda.h(painterSize, contentScale.a(painterSize, size));
            }
            dy9 colorFilter = colorFilter$delegate;
            // Without a known scope size there is nothing to center against.
            if (size == unspecified || xu9.f(size))
            {
                painter.g(scope, drawSize, alpha, (nq1)colorFilter.getValue());
                return;
            }
            // Center the painter inside the available space.
            float divisor = 2;
            // A 200x100 scope and a 100x100 drawSize give dx 50 and dy 0.
            float dx = (xu9.e(size) - xu9.e(drawSize)) / divisor;
            float dy = (xu9.c(size) - xu9.c(drawSize)) / divisor;
            scope.J0().a.c(dx, dy, dx, dy);
            painter.g(scope, drawSize, alpha, (nq1)colorFilter.getValue());
            ez0 transform = scope.J0().a;
            float negativeDx = -dx;
            float negativeDy = -dy;
            // The negated call restores the drawing area for the next painter drawn in this scope.
            transform.c(negativeDx, negativeDy, negativeDx, negativeDy);
        }
    }
}

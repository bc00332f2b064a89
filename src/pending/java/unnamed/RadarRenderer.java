/*
 * Draws a radar chart for the chart held in the chart field onto a Canvas. drawWeb draws the
 * spokes and inner rings. drawData traces each visible data set as a closed polygon with an
 * optional fill and outline. drawHighlighted adds crosshair lines and a circle at selected
 * entries, and drawValues prints entry values near their points. Every point comes from
 * ViewUtils.getPosition with the chart's center, a radius of (value − yChartMin) × factor, and an
 * angle of rotationAngle + index × sliceAngle. Temporary points are taken from and returned to the
 * PointF2 pool, and the paths and paints are shared fields that each method reconfigures before
 * use.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import java.util.ArrayList;

/**
 * Radar renderer class.
 */
public final class RadarRenderer extends LineRadarRenderer {

    /**
     * Every draw method reads this field without a null check, so it must be set before any
     * drawing.
     */
    public RadarChart chart;
    /**
     * A reusable polygon path that drawData resets for each data set.
     */
    public Path dataPath;
    public Paint webPaint;
    /**
     * This paint and the path below are reused for the highlight circle, and are reset or
     * reconfigured on each use.
     */
    public Paint highlightPaint;
    public Path highlightPath;

    public RadarRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    @Override
    public final void drawData(Canvas c) {
        RadarChart radarChart = this.chart;

        RadarData radarData = (RadarData) radarChart.getData();
        // This is the entry count of the set that getMaxEntryCountSet returns; it is compared with
        // each set's count below.
        int mostEntries = ((ItemAppearance) radarData.getMaxEntryCountSet()).getEntryCount();

        for (ItemAppearance set : (ArrayList<ItemAppearance>) radarData.dataSets) {
            if (set.isVisible()) {
                float sliceAngle = radarChart.getSliceAngle();
                float factor = radarChart.getFactor();
                PointF2 center = radarChart.getCenterOffsets();
                // pOut is overwritten with each entry's position instead of allocating a point for
                // every entry.
                PointF2 pOut = PointF2.obtain(0.0F, 0.0F);
                Path surface = this.dataPath;
                surface.reset();
                // jumpTo records whether the path has a start point. The first point that is not
                // NaN uses moveTo and later ones use lineTo, so NaN points are skipped without
                // breaking the outline.
                boolean jumpTo = false;
                for (int j = 0; j < set.getEntryCount(); ++j) {
                    // The color is set for every entry, so after the loop renderPaint holds the
                    // last entry's color, and the outline below is stroked with it.
                    this.renderPaint.setColor(set.getColor(j));
                    // Example: with yChartMin 0, value 50 and factor 2, the radius is 100. With
                    // rotationAngle 270 and sliceAngle 72, entry j = 2 sits at angle 414.
                    ViewUtils.getPosition(center, (((ParcelableEmpty) set.getEntryForIndex(j)).value - radarChart.getYChartMin()) * factor * 1.0F,
                            radarChart.getRotationAngle() + j * sliceAngle * 1.0F, pOut);
                    if (!Float.isNaN(pOut.x)) {
                        if (!jumpTo) {
                            surface.moveTo(pOut.x, pOut.y);
                            jumpTo = true;
                        } else {
                            surface.lineTo(pOut.x, pOut.y);
                        }
                    }
                }

                if (set.getEntryCount() > mostEntries) {
                    surface.lineTo(center.x, center.y);
                }

                // close() joins the last point back to the first, forming the polygon used both
                // for clipping and for the outline.
                surface.close();
                if (set.isDrawFilledEnabled()) {
                    Drawable drawable = set.getFillDrawable();
                    if (drawable != null) {
                        DisplayMetrics displayMetrics = ViewUtils.displayMetrics;
                        // Saving, clipping and then restoring to the saved count limits the fill
                        // to the polygon, and removes the clip so later drawing is not clipped.
                        int save = c.save();
                        c.clipPath(surface);
                        RectF contentRect = ((ViewPortHandler) this.viewPortHandler).contentRect;
                        // The drawable is sized to the whole content rectangle, and the clip shows
                        // only the part inside the polygon.
                        drawable.setBounds((int) contentRect.left, (int) contentRect.top, (int) contentRect.right, (int) contentRect.bottom);
                        drawable.draw(c);
                        c.restoreToCount(save);
                    } else {
                        // Replaces the color's alpha byte. For example, fill 0x3366CC with alpha
                        // 128 gives 0x803366CC.
                        int color = set.getFillColor() & 0xffffff | set.getFillAlpha() << 24;
                        DisplayMetrics displayMetrics = ViewUtils.displayMetrics;
                        int save = c.save();
                        c.clipPath(surface);
                        c.drawColor(color);
                        c.restoreToCount(save);
                    }
                }

                Paint renderPaint = this.renderPaint;
                renderPaint.setStrokeWidth(set.getLineWidth());
                renderPaint.setStyle(Paint.Style.STROKE);
                // the outline is drawn unless an opaque fill covers it
                if (!set.isDrawFilledEnabled() || set.getFillAlpha() < 255) {
                    c.drawPath(surface, renderPaint);
                }

                // center is obtained again for each visible set, so it is returned here together
                // with pOut.
                PointF2.recycle(center);
                PointF2.recycle(pOut);
            }
        }
    }

    @Override
    public final void drawWeb(Canvas canvas) {
        RadarChart radarChart = this.chart;
        float sliceAngle = radarChart.getSliceAngle();
        float factor = radarChart.getFactor();
        float rotationAngle = radarChart.getRotationAngle();
        PointF2 center = radarChart.getCenterOffsets();
        Paint webPaint = this.webPaint;

        webPaint.setStrokeWidth(radarChart.getWebLineWidth());
        webPaint.setColor(radarChart.getWebColor());
        webPaint.setAlpha(radarChart.getWebAlpha());

        // Example: a skip count of 1 gives a step of 2, so with 6 entries the spokes are drawn at
        // j = 0, 2 and 4.
        int skipWebLineCount = radarChart.getSkipWebLineCount() + 1;
        int maxEntryCount = radarChart.getData().getMaxEntryCountSet().getEntryCount();
        PointF2 p = PointF2.obtain(0.0F, 0.0F);

        for (int j = 0; j < maxEntryCount; j += skipWebLineCount) {
            // Every spoke reaches the radius yRange × factor, the full value range of the chart.
            ViewUtils.getPosition(center, radarChart.getYRange() * factor, j * sliceAngle + rotationAngle, p);
            canvas.drawLine(center.x, center.y, p.x, p.y, webPaint);
        }
        PointF2.recycle(p);

        //draw inner web lines
        webPaint.setStrokeWidth(radarChart.getWebLineWidthInner());
        webPaint.setColor(radarChart.getWebColorInner());
        webPaint.setAlpha(radarChart.getWebAlpha());

        int labelCount = radarChart.getYAxis().labelCount;
        PointF2 p1 = PointF2.obtain(0.0F, 0.0F);
        PointF2 p2 = PointF2.obtain(0.0F, 0.0F);

        for (int j = 0; j < labelCount; j++) {
            for (int i = 0; i < radarChart.getData().getEntryCount(); i++) {
                // The radius depends only on j, the label entry's value above yChartMin. Each
                // segment runs from angle i to angle i + 1 at that radius.
                float radius = (radarChart.getYAxis().entries[j] - radarChart.getYChartMin()) * factor;
                ViewUtils.getPosition(center, radius, i * sliceAngle + rotationAngle, p1);
                ViewUtils.getPosition(center, radius, (i + 1) * sliceAngle + rotationAngle, p2);
                canvas.drawLine(p1.x, p1.y, p2.x, p2.y, webPaint);
            }
        }
        PointF2.recycle(p1);
        PointF2.recycle(p2);
    }

    @Override
    public final void drawHighlighted(Canvas canvas, Highlight[] indices) {
        RadarChart radarChart = this.chart;
        float sliceAngle = radarChart.getSliceAngle();
        float factor = radarChart.getFactor();
        PointF2 center = radarChart.getCenterOffsets();
        PointF2 pOut = PointF2.obtain(0.0F, 0.0F);
        RadarData radarData = (RadarData) radarChart.getData();

        for (Highlight high : indices) {
            ItemAppearance set = (ItemAppearance) radarData.getDataSetByIndex(high.dataSetIndex);
            if (set != null && set.isHighlightEnabled()) {
                float x = high.x;
                // The cast truncates x, so 2.7 selects entry 2, while the angle below uses the
                // untruncated 2.7.
                ParcelableEmpty entry = (ParcelableEmpty) set.getEntryForIndex((int) x);
                if (entry != null) {
                    float entryIndex = set.getHighlightIndex();
                    float entryCount = set.getEntryCount();
                    // The negated comparison skips drawing only when the set's highlight index is
                    // at or past its entry count. A NaN index still passes, because the comparison
                    // is then false.
                    if (!(entryIndex >= entryCount * 1.0F)) {
                        ViewUtils.getPosition(center, (entry.value - radarChart.getYChartMin()) * factor * 1.0F,
                                radarChart.getRotationAngle() + x * sliceAngle * 1.0F, pOut);
                        float lineX = pOut.x;
                        float lineY = pOut.y;
                        this.highlightLinePaint.setColor(set.getHighlightColor());
                        this.highlightLinePaint.setStrokeWidth(set.getHighlightLineWidth());
                        this.highlightLinePaint.setPathEffect(set.getHighlightDashPathEffect());

                        boolean drawVertical = set.isVerticalHighlightIndicatorEnabled();
                        Path linePath = this.highlightLinePath;
                        Object viewPortHandler = this.viewPortHandler;
                        if (drawVertical) {
                            linePath.reset();
                            ViewPortHandler handler = (ViewPortHandler) viewPortHandler;
                            linePath.moveTo(lineX, handler.contentRect.top);
                            linePath.lineTo(lineX, handler.contentRect.bottom);
                            canvas.drawPath(linePath, this.highlightLinePaint);
                        }

                        if (set.isHorizontalHighlightIndicatorEnabled()) {
                            linePath.reset();
                            ViewPortHandler handler = (ViewPortHandler) viewPortHandler;
                            linePath.moveTo(handler.contentRect.left, lineY);
                            linePath.lineTo(handler.contentRect.right, lineY);
                            canvas.drawPath(linePath, this.highlightLinePaint);
                        }

                        //drawHighlightCircle
                        if (set.isDrawHighlightCircleEnabled() && !Float.isNaN(pOut.x) && !Float.isNaN(pOut.y)) {
                            // 1122867 stands for a color that is not set
                            int strokeColor = set.getHighlightCircleStrokeColor();
                            if (strokeColor == 1122867) {
                                // When the stroke color is the not-set marker, the set's first
                                // color is used instead.
                                strokeColor = set.getColor(0);
                            }

                            if (set.getHighlightCircleStrokeAlpha() < 255) {
                                int alpha = set.getHighlightCircleStrokeAlpha();
                                int defaultColor = ColorHelper.defaultColor;
                                // Replaces the alpha byte only when the stroke alpha is below 255.
                                // For example, 0xFF00FF00 with alpha 100 gives 0x6400FF00.
                                strokeColor = strokeColor & 0xffffff | (alpha & 0xff) << 24;
                            }

                            float innerRadius = set.getHighlightCircleInnerRadius();
                            float outerRadius = set.getHighlightCircleOuterRadius();
                            int fillColor = set.getHighlightCircleFillColor();
                            float strokeWidth = set.getHighlightCircleStrokeWidth();
                            canvas.save();
                            float outerRadiusPx = ViewUtils.convertDpToPixel(outerRadius);
                            float innerRadiusPx = ViewUtils.convertDpToPixel(innerRadius);
                            Paint circlePaint = this.highlightPaint;

                            // When fillColor is the not-set marker, the fill is skipped and only
                            // the stroke, if any, is drawn.
                            if (fillColor != 1122867) {
                                Path circlePath = this.highlightPath;
                                circlePath.reset();
                                circlePath.addCircle(pOut.x, pOut.y, outerRadiusPx, Path.Direction.CW);
                                if (innerRadiusPx > 0.0F) {
                                    // Under the path's default winding fill, the inner circle,
                                    // added in the opposite direction, cuts a hole, so a positive
                                    // inner radius gives a ring instead of a disc.
                                    circlePath.addCircle(pOut.x, pOut.y, innerRadiusPx, Path.Direction.CCW);
                                }

                                circlePaint.setColor(fillColor);
                                circlePaint.setStyle(Paint.Style.FILL);
                                canvas.drawPath(circlePath, circlePaint);
                            }

                            if (strokeColor != 1122867) {
                                circlePaint.setColor(strokeColor);
                                circlePaint.setStyle(Paint.Style.STROKE);
                                circlePaint.setStrokeWidth(ViewUtils.convertDpToPixel(strokeWidth));
                                canvas.drawCircle(pOut.x, pOut.y, outerRadiusPx, circlePaint);
                            }

                            canvas.restore();
                        }
                    }
                }
            }
        }

        // center and pOut are returned to the pool only once, after all highlights have been
        // handled.
        PointF2.recycle(center);
        PointF2.recycle(pOut);
    }

    @Override
    public final void drawValues(Canvas c) {
        RadarChart radarChart = this.chart;
        float sliceangle = radarChart.getSliceAngle();
        float factor = radarChart.getFactor();
        PointF2 center = radarChart.getCenterOffsets();
        PointF2 pOut = PointF2.obtain(0.0F, 0.0F);
        PointF2 pIcon = PointF2.obtain(0.0F, 0.0F);
        float yOffset = ViewUtils.convertDpToPixel(5.0F);

        int i = 0;
        while (true) {
            ArrayList dataSets = ((RadarData) radarChart.getData()).dataSets;
            // The data-set list is read again on every pass, and a null list counts as zero sets,
            // which ends the loop at once.
            if (i >= (dataSets == null ? 0 : dataSets.size())) {
                break;
            }

            ItemAppearance dataSet = (ItemAppearance) radarChart.getData().getDataSetByIndex(i);
            if (dataSet.isVisible() && (dataSet.isDrawValuesEnabled() || dataSet.isDrawIconsEnabled())) {
                Paint valuePaint = this.valuePaint;
                // Passing null resets the paint to the default typeface.
                valuePaint.setTypeface(null);
                valuePaint.setTextSize(dataSet.getValueTextSize());
                ValueFormatter formatter = dataSet.getValueFormatter();
                PointF2 iconsOffset = dataSet.getIconsOffset();
                // A pooled copy of the set's icon offset is converted from dp to pixels, so the
                // set's own offset stays unchanged. It goes back to the pool after the entries are
                // handled.
                PointF2 iconsOffsetPx = PointF2.pool.get();
                iconsOffsetPx.x = iconsOffset.x;
                iconsOffsetPx.y = iconsOffset.y;
                iconsOffsetPx.x = ViewUtils.convertDpToPixel(iconsOffsetPx.x);
                iconsOffsetPx.y = ViewUtils.convertDpToPixel(iconsOffsetPx.y);

                for (int j = 0; j < dataSet.getEntryCount(); ++j) {
                    ParcelableEmpty e = (ParcelableEmpty) dataSet.getEntryForIndex(j);
                    ViewUtils.getPosition(center, (e.value - radarChart.getYChartMin()) * factor * 1.0F,
                            radarChart.getRotationAngle() + j * sliceangle * 1.0F, pOut);
                    if (dataSet.isDrawValuesEnabled()) {
                        String text = formatter.format(e.value);
                        float textX = pOut.x;
                        float textY = pOut.y - yOffset;
                        int textColor = dataSet.getValueTextColor(j);
                        Paint textPaint = this.valuePaint;
                        textPaint.setColor(textColor);
                        c.drawText(text, textX, textY, textPaint);
                    }
                }

                PointF2.recycle(iconsOffsetPx);
            }
            i++;
        }

        PointF2.recycle(center);
        PointF2.recycle(pOut);
        PointF2.recycle(pIcon);
    }
}

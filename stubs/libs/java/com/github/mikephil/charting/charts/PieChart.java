package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

/**
 * Stand-in for the charts library's pie chart (library not served): draws the data set's slices
 * over maxAngle degrees from rotationAngle, with a hole of holeRadius percent, or the no-data text.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * The legend and description are handed out for setup but never drawn in this stub, unlike the
     * library, which draws both.
     */
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private PieData data;
    private String noDataText = "No chart data available.";
    private float rotationAngle = 270f;
    private float maxAngle = 360f;
    private float holeRadius = 50f;
    /**
     * This value is stored but never drawn in this stub, while the library draws a translucent
     * ring of this radius around the hole.
     */
    private float transparentCircleRadius = 55f;
    private int holeColor = Color.WHITE;
    /**
     * These flags are only stored, because no touch handling here reads them, whereas the library
     * lets the user spin the chart and highlight slices by tapping.
     */
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
        invalidate();
    }

    public float getMaxAngle() {
        return maxAngle;
    }

    public void setMaxAngle(float maxAngle) {
        this.maxAngle = Math.max(90f, Math.min(360f, maxAngle));
        invalidate();
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = data != null ? data.getDataSet() : null;
        if (set == null || set.getEntries().isEmpty()) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float left = offsetLeft;
        float top = offsetTop;
        float right = getWidth() - offsetRight;
        float bottom = getHeight() - offsetBottom;
        float size = Math.min(right - left, bottom - top);
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        oval.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        float sum = set.getYValueSum();
        float start = rotationAngle;
        for (int i = 0; i < set.getEntries().size(); i++) {
            float sweep = sum == 0f ? 0f : set.getEntries().get(i).getValue() / sum * maxAngle;
            paint.setColor(set.getColor(i));
            // Only the coloured slices are drawn, with no labels or entry values, unlike the
            // library, which also draws those.
            canvas.drawArc(oval, start + set.getSliceSpace() / 2f, Math.max(0f, sweep - set.getSliceSpace()), true, paint);
            start += sweep;
        }
        paint.setColor(holeColor);
        canvas.drawCircle(cx, cy, size / 2f * holeRadius / 100f, paint);
    }
}

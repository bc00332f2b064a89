/*
 * Contract for one chart data set of entries of type T. It covers the Y value range with
 * calcMinMax, overall and per-index colors, line, circle and dash styling, and value text and
 * formatting. It also covers highlight, fill, axis side, visibility, legend form and label, plus
 * lookup of entries by index.
 */
package unnamed;

import java.util.List;

public interface ChartDataSet<T extends Entry> {
    void setValueFormatter(ValueFormatter valueFormatter);

    float getYMin();

    boolean isHighlightEnabled();

    float getYMax();

    int getColor();

    float getLineWidth();

    int getColorAt(int i);

    boolean isDashedLine();

    float getCircleRadius();

    int getValueTextColor();

    ChartPoint getIconsOffset();

    void calcMinMax();

    boolean isDrawCircles();

    float getHighLightAlpha();

    YAxis.AxisDependency getAxisDependency();

    String getLabel();

    float getValueTextSize();

    boolean isVisible();

    FillFormat getFillFormat();

    T getEntryForIndex(int i);

    float getYOffset();

    int getEntryIndex(int i);

    List<Integer> getColors();

    boolean isDrawValues();

    Legend.LegendForm getForm();
}

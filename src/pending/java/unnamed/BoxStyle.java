/*
 * Read-only style properties for a chart data set of box entries: start and end edges, corner
 * radius, padding on each side, alpha, maximum lines and a visibility flag.
 */
package unnamed;

public interface BoxStyle extends ChartDataSet<BoxEntry> {
    
    BoxDataSet.Edge getEndEdge();
    float getCornerRadius();
    float getEndPadding();
    int getMaxLines();

    float getAlpha();
    float getBottomPadding();
    float getStartPadding();
    float getTopPadding();
    BoxDataSet.Edge getStartEdge();

    boolean isVisible2();
}

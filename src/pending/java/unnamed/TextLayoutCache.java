/*
 * Caches text measurement state: a paragraph that is rebuilt only when its inputs call for it, and
 * the height last computed for a given width. layoutText turns constraints into a multi-paragraph
 * layout using that paragraph, and buildResult wraps the layout with a snapshot of every input.
 * density must be set before any of these run, or checkNotNull throws.
 */
package unnamed;

import java.util.List;

public final class TextLayoutCache {
    public StyledText text;
    public LayoutDirection cachedLayoutDirection;
    public FontFamilies.Resolver resolver;
    public TextLayoutResult cachedResult;
    public TextStyleSpec fontResolver;
    /**
     * Paired with cachedWidth; a cachedWidth of -1 marks this height as unset.
     */
    public int cachedHeight;
    public int cachedWidth;
    public TextLinesState textStyleState;
    public List<StyledText.Range<InlinePlaceholder>> placeholders;
    public boolean softWrap;
    public int overflow;
    public int minLines;
    public int maxLines;
    public long packedValue;
    public Density density;
    public ParagraphIntrinsics paragraphCache;

    public final ParagraphIntrinsics getParagraph(LayoutDirection layoutDirection) {
        ParagraphIntrinsics paragraph;
        ParagraphIntrinsics cached = this.paragraphCache;
        // Rebuilt when nothing is cached, the layout direction has changed, or the cached
        // paragraph reports itself stale; the style is re-resolved for the new direction.
        if (cached == null || layoutDirection != this.cachedLayoutDirection || cached.isStale()) {
            this.cachedLayoutDirection = layoutDirection;
            StyledText styledText = this.text;
            TextStyleSpec resolvedStyle = TextStyleUtil.resolveForDirection(this.fontResolver, layoutDirection);
            Density currentDensity = this.density;
            Intrinsics.checkNotNull(currentDensity);
            FontFamilies.Resolver currentResolver = this.resolver;
            List list = this.placeholders;
            // A null placeholder list is treated as empty, here and in buildResult.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            paragraph = new ParagraphIntrinsics(styledText, resolvedStyle, list, currentDensity, currentResolver);
        } else {
            paragraph = cached;
        }
        this.paragraphCache = paragraph;
        return paragraph;
    }

    public final int intrinsicHeight(int width, LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        int lastWidth = this.cachedWidth;
        int height = this.cachedHeight;
        // Example: two calls with width 100 lay out the text once and return the stored height the
        // second time; a cached width of -1 always forces a layout. The height is measured with an
        // unbounded maximum height and rounded up.
        if (width != lastWidth || lastWidth == -1) {
            height = PixelMath.ceilToInt(layoutText(ConstraintsFactory.create(0, width, 0, Integer.MAX_VALUE), layoutDirection).height);
            this.cachedWidth = width;
            this.cachedHeight = height;
        }
        return height;
    }

    public final MultiParagraphLayout layoutText(long constraints, LayoutDirection layoutDirection) {
        ParagraphIntrinsics paragraph = getParagraph(layoutDirection);
        long finalConstraints = TextConstraints.resolve(constraints, this.softWrap, this.overflow, paragraph.getMaxIntrinsicWidth());
        boolean wrap = this.softWrap;
        int lines = this.maxLines;
        int lineLimit = 1;
        // Uses maxLines only when soft wrap is on or the overflow mode is not 2, and maxLines is
        // at least 1; otherwise the limit is one line. Example: soft wrap off with mode 2 gives 1,
        // and maxLines 0 also gives 1.
        if ((wrap || !OverflowUtil.matches(this.overflow, 2)) && lines >= 1) {
            lineLimit = lines;
        }
        return new MultiParagraphLayout(paragraph, finalConstraints, lineLimit, OverflowUtil.matches(this.overflow, 2));
    }

    public final TextLayoutResult buildResult(LayoutDirection layoutDirection, long constraints, MultiParagraphLayout layout) {
        StyledText styledText = this.text;
        TextStyleSpec style = this.fontResolver;
        List list = this.placeholders;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        int lines = this.maxLines;
        boolean wrap = this.softWrap;
        int overflowMode = this.overflow;
        Density currentDensity = this.density;
        Intrinsics.checkNotNull(currentDensity);
        // The result size is the layout's width and height rounded up, then constrained to the
        // incoming constraints.
        return new TextLayoutResult(new TextLayoutInput(styledText, style, list, lines, wrap, overflowMode, currentDensity, layoutDirection, this.resolver, constraints), layout, ConstraintsFactory.constrain(constraints, IntSizeUtil.pack(PixelMath.ceilToInt(layout.width), PixelMath.ceilToInt(layout.height))));
    }
}

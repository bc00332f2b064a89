/*
 * Helpers that cut annotation ranges down to a window of text and rebase them so positions count
 * from the window's start. filterRanges returns null when given no list or when nothing overlaps,
 * while spanStylesInRange returns null for an empty window or absent styles and the list itself
 * when the window covers the whole text. intersect decides overlap, treating empty ranges
 * specially.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;

public final class TextRangeUtils {
    public static final AnnotatedText EMPTY_TEXT = new AnnotatedText("", (List) null, 6);

    public static final ArrayList filterRanges(int start, int end, List ranges) {
        // A reversed window is rejected before any range is read.
        if (start > end) {
            throw new IllegalArgumentException(("start (" + start + ") should be less than or equal to end (" + end + ")").toString());
        }
        ArrayList result = null;
        if (ranges != null) {
            ArrayList filtered = new ArrayList(ranges.size());
            int size = ranges.size();
            for (int index = 0; index < size; index++) {
                Object item = ranges.get(index);
                AnnotatedText.Range range = (AnnotatedText.Range) item;
                if (intersect(start, end, range.start, range.end)) {
                    filtered.add(item);
                }
            }
            ArrayList mapped = new ArrayList(filtered.size());
            int filteredSize = filtered.size();
            for (int index = 0; index < filteredSize; index++) {
                AnnotatedText.Range range = (AnnotatedText.Range) filtered.get(index);
                // Clips and rebases each range, e.g. range 2 to 8 in window 5 to 10 becomes 0 to
                // 3.
                mapped.add(new AnnotatedText.Range(range.tag, Math.max(start, range.start) - start, Math.min(end, range.end) - start, range.item));
            }
            if (!mapped.isEmpty()) {
                result = mapped;
            }
        }
        return result;
    }

    public static final List<AnnotatedText.Range<TextSpanStyle>> spanStylesInRange(AnnotatedText annotatedText, int start, int end) {
        // An empty window yields null even when an empty span sits at that point.
        if (start == end) {
            return null;
        }
        List<AnnotatedText.Range<TextSpanStyle>> spanStyles = annotatedText.spanStyles;
        if (spanStyles == null) {
            return null;
        }
        if (start == 0 && end >= annotatedText.text.length()) {
            return spanStyles;
        }
        ArrayList filtered = new ArrayList(spanStyles.size());
        int size = spanStyles.size();
        for (int index = 0; index < size; index++) {
            Object item = spanStyles.get(index);
            AnnotatedText.Range range = (AnnotatedText.Range) item;
            if (intersect(start, end, range.start, range.end)) {
                filtered.add(item);
            }
        }
        ArrayList<AnnotatedText.Range<TextSpanStyle>> mapped = new ArrayList<>(filtered.size());
        int filteredSize = filtered.size();
        for (int index = 0; index < filteredSize; index++) {
            AnnotatedText.Range range = (AnnotatedText.Range) filtered.get(index);
            Object item = range.item;
            // Clamps then rebases, e.g. range 1 to 5 in window 3 to 7 gives 0 to 2.
            int rangeStart = RangesKt.coerceIn(range.start, start, end) - start;
            int rangeEnd = RangesKt.coerceIn(range.end, start, end) - start;
            mapped.add(new AnnotatedText.Range<>(rangeStart, rangeEnd, item));
        }
        return mapped;
    }

    public static final boolean intersect(int start, int end, int otherStart, int otherEnd) {
        // True when the ranges share positive length, or when one contains the other, except that
        // a contained range whose end matches the outer end counts only if both or neither are
        // empty. E.g. window 2 to 5 with empty range 5 to 5 is false, while 2 to 2 is true;
        // touching ranges 0 to 5 and 5 to 8 are false.
        return Math.max(start, otherStart) < Math.min(end, otherEnd)
                || start <= otherStart && otherEnd <= end && (end != otherEnd || (otherStart == otherEnd) == (start == end))
                || otherStart <= start && end <= otherEnd && (otherEnd != end || (start == end) == (otherStart == otherEnd));
    }
}

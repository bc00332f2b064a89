/*
 * Turns a java.text.BreakIterator into segment lookups over the segmenter's text. nextRange
 * returns the segment that starts at or after an offset, and previousRange returns the one that
 * ends at or before it. Text must be changed through setText so the stored text and the iterator
 * stay in step. iterator must be assigned before any call, or each access throws through the
 * "impl" uninitialized-property check.
 */
package unnamed;

import java.text.BreakIterator;

public final class BreakIteratorSegmenter extends Segmenter {
	public static BreakIteratorSegmenter instance;
	public BreakIterator iterator;

	@Override
	public final int[] nextRange(int from) {
		int length = text().length();
		if (length <= 0 || from >= length) {
			return null;
		}
		// Negative offsets clamp to 0. If from is not a boundary, the loop moves to the next one
		// and retries: with boundaries 0, 3 and 5 and from 1, i becomes 3 and the range is 3 to 5.
		int i = from < 0 ? 0 : from;
		while (true) {
			BreakIterator breakIterator = this.iterator;
			if (breakIterator == null) {
				Intrinsics.throwUninitializedPropertyAccessException("impl");
				throw null;
			}
			if (breakIterator.isBoundary(i)) {
				BreakIterator breakIterator2 = this.iterator;
				if (breakIterator2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("impl");
					throw null;
				}
				int following = breakIterator2.following(i);
				if (following == -1) {
					return null;
				}
				return rangeOf(i, following);
			}
			BreakIterator breakIterator3 = this.iterator;
			if (breakIterator3 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("impl");
				throw null;
			}
			i = breakIterator3.following(i);
			if (i == -1) {
				return null;
			}
		}
	}

	@Override
	public final int[] previousRange(int from) {
		int length = text().length();
		if (length <= 0 || from <= 0) {
			return null;
		}
		// Offsets past the end clamp to length. With boundaries 0, 3 and 5 and from 4, i steps
		// back to 3 and the range is 0 to 3.
		int i = from > length ? length : from;
		while (true) {
			BreakIterator breakIterator = this.iterator;
			if (breakIterator == null) {
				Intrinsics.throwUninitializedPropertyAccessException("impl");
				throw null;
			}
			if (breakIterator.isBoundary(i)) {
				BreakIterator breakIterator2 = this.iterator;
				if (breakIterator2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("impl");
					throw null;
				}
				int preceding = breakIterator2.preceding(i);
				if (preceding == -1) {
					return null;
				}
				return rangeOf(preceding, i);
			}
			BreakIterator breakIterator3 = this.iterator;
			if (breakIterator3 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("impl");
				throw null;
			}
			i = breakIterator3.preceding(i);
			if (i == -1) {
				return null;
			}
		}
	}

	public final void setText(String text) {
		Intrinsics.checkNotNullParameter(text, "text");
		this.text = text;
		BreakIterator breakIterator = this.iterator;
		if (breakIterator == null) {
			Intrinsics.throwUninitializedPropertyAccessException("impl");
			throw null;
		}
		breakIterator.setText(text);
	}
}

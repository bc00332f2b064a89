package unnamed;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll callback with no behaviour of its own.
 */
public final class EmptyScrollListener implements NestedScrollView.c {
}

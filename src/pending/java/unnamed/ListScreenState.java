/*
 * Extends the base list state with access to the lazy list state, the scroll state and the list
 * style.
 */
package unnamed;

public interface ListScreenState extends BaseListState {
    androidx.compose.foundation.lazy.a getLazyState();

    ListScrollState getScrollState();

    ListStyle getStyle();
}

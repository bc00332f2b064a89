/*
 * Runnable that runs one of two SearchView actions, chosen by an int mode fixed at construction.
 * Mode 0 shows the search view, and any other value requests focus and shows the keyboard if
 * needed.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final int mode;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, int i) {
        this.mode = i;
        this.searchView = searchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        SearchView searchView = this.searchView;
        switch (i) {
            case 0:
                searchView.show();
                break;
            default:
                searchView.requestFocusAndShowKeyboardIfNeeded();
                break;
        }
    }
}

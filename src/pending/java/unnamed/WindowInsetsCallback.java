/*
 * Hook that takes a view and an insets snapshot and returns the insets to use.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsCallback {
    InsetsSnapshot applyInsets(View view, InsetsSnapshot insets);
}

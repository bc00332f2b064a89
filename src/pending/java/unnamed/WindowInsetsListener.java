/*
 * Callback that takes a view and its insets and returns the insets to use from then on.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
  public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}

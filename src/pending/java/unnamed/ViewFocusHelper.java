/*
 * A stateless singleton whose prepareView hands the view to ViewSupport.prepare. The config
 * argument is not read.
 */
package unnamed;

import android.view.View;

public final class ViewFocusHelper {
   public static final ViewFocusHelper INSTANCE = new ViewFocusHelper();

   public final void prepareView(View view, ViewConfig config) {
      g65.f(view, "view");
      ViewSupport.prepare(view);
   }
}

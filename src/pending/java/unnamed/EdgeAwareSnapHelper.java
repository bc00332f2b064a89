/*
 * Snap helper that gives no snap view when the layout manager from the constructor has l() equal
 * to 0, or n() equal to the last item index; otherwise it uses the base helper's choice.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class EdgeAwareSnapHelper extends androidx.recyclerview.widget.m {
   public final LinearLayoutManager linearLayoutManager;

   public EdgeAwareSnapHelper(LinearLayoutManager linearLayoutManager) {
      super();
      this.linearLayoutManager = linearLayoutManager;
   }

   @Override
   public final View findSnapView(RecyclerView.o layoutManager) {
      NullChecks.checkParameter(layoutManager, "layoutManager");
      LinearLayoutManager linearLayoutManager = this.linearLayoutManager;
      // The check reads the constructor's manager, not the layoutManager argument; with 10 items,
      // n() equal to 9 suppresses snapping.
      if (linearLayoutManager.l() == 0 || linearLayoutManager.getItemCount() - 1 == linearLayoutManager.n()) {
         return null;
      }
      return super.findSnapView(layoutManager);
   }
}

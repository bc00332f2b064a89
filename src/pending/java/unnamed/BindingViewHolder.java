/*
 * RecyclerView view holder for an item view, with a public bindingData field that starts null.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
   public static final int DEFAULT_VIEW_TYPE = 0;
   public ItemBinding bindingData;

   public BindingViewHolder(View view) {
      super(view);
   }
}

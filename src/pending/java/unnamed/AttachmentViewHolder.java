/*
 * Row holder for attachment items. Its binding is assigned after construction, and VIEW_TYPE is a
 * constant zero set when the class loads.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
  public static final int VIEW_TYPE;
  public AttachmentItemBinding binding;

  static {
    VIEW_TYPE = 0;
  }

  public AttachmentViewHolder(View itemView) {
    super(itemView);
  }
}

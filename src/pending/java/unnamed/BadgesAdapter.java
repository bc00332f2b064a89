/*
 * Shows a list of badges in a RecyclerView, inflating one data-bound row per item and binding it
 * to the badge at each position. The badges list must be assigned before the adapter is asked for
 * its count, because getItemCount reads its size directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;
import com.quavora.veryable.models.badges.Badge;

import java.util.List;

public final class BadgesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public List<Badge> badges;

  @Override
  public final int getItemCount() {
    return badges.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // Every holder comes from onCreateViewHolder, so this cast succeeds for holders created by
    // this adapter.
    BadgeViewHolder badgeViewHolder = (BadgeViewHolder) holder;
    Badge badge = badges.get(position);
    Intrinsics.checkNotNullParameter(badge, "badge");
    RowBadgesBinding binding = badgeViewHolder.binding;
    binding.setBadge(badge);
    // Runs the binding now, so a recycled row shows the new badge in this layout pass rather than
    // briefly showing the old one.
    binding.executePendingBindings();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false, so the RecyclerView adds the row to the parent, not the inflater.
    RowBadgesBinding binding = (RowBadgesBinding) BaseBinding.inflateInternal(inflater, R.layout.row_badges_list, parent, false, null);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
    BadgeViewHolder badgeViewHolder = new BadgeViewHolder(binding.rootView);
    // The holder is built from the root view and only gets its binding afterwards;
    // onBindViewHolder relies on it being set.
    badgeViewHolder.binding = binding;
    return badgeViewHolder;
  }
}

/*
 * Feeds a RecyclerView with menu rows built from a list of MenuData. Each row is inflated through
 * RowMenuItemBinding and bound to its item. It shows a capped unread count and passes clicks, with
 * the row's position, to MenuItemClickListener. updateUnreadCount changes the count on the
 * CONTACT_US entry in place and refreshes only that row.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class MenuItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<MenuData> items;
    public final MenuClickHandler clickListener;

    public MenuItemAdapter(final Context context, final ArrayList list, final MenuClickHandler clickListener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.context = context;
        // The given list is kept by reference, so the adapter and its caller see the same items.
        this.items = list;
        this.clickListener = clickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        final RowMenuItemBinding binding = RowMenuItemBinding.inflate(from, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        final MenuItemViewHolder holder = new MenuItemViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        final MenuItemViewHolder holder = (MenuItemViewHolder)viewHolder;
        final MenuData item = this.items.get(n);
        final Context context = this.context;
        final RowMenuItemBinding binding = holder.getBinding();
        binding.setItem(item);
        // Applies the item to the views now rather than on the next frame, so the row is correct
        // before the unread text is set and the row is drawn.
        binding.executePendingBindings();
        final int count = item.count;
        // Counts of 10 or more show the chat_max_unread_count string. For example, 3 shows "3",
        // while 12 shows the capped string.
        final String text = count >= 10 ? context.getString(R.string.chat_max_unread_count) : String.valueOf(count);
        binding.unreadCount.setText(text);
        // The listener captures the position the row had at bind time.
        viewHolder.itemView.setOnClickListener(new MenuItemClickListener(this, n));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final void updateUnreadCount(final int count) {
        final ArrayList<MenuData> items = this.items;
        final Iterator<MenuData> iterator = items.iterator();
        int index = 0;
        // Scans for the first CONTACT_US entry. With none, index ends at -1 and get(-1) throws, so
        // the list must hold such an entry.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (iterator.next().type == SupportType.CONTACT_US) {
                break;
            }
            ++index;
        }
        items.get(index).count = count;
        // Only that row is rebound, which redraws its unread count through onBindViewHolder.
        this.notifyItemChanged(index);
    }
}

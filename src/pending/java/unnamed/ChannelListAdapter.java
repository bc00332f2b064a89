/*
 * Displays a list of c81 items in a RecyclerView, with e81.a supplied to ListAdapter as the item
 * comparison. Two view types exist: 1001 for c81.a items, whose holders come from the f81 factory,
 * and 1002 for c81.b items, which are inflated from the factory style's layout into a u81. Only
 * c81.a items are bound, and each bind passes the holder a v81 of eight flags. A full bind passes
 * FULL_DIFF, while a partial bind ORs together every v81 payload.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ChannelListAdapter
        extends ListAdapter<c81, ke0>
{
    /**
     * All eight flags true, used whenever nothing narrower is known.
     */
    public static final v81 FULL_DIFF;
    /**
     * All flags false, so OR-merging starts from nothing.
     */
    public static final v81 EMPTY_DIFF;
    public final f81 viewHolderFactory;

    @Override
    public final int getItemViewType(int position)
    {
        Object item = getItem(position);
        g65.e(item, "getItem(...)");
        c81 channelItem = (c81)item;
        int viewType;
        if (channelItem instanceof c81.b) {
            viewType = 1002;
        } else {
            if (!(channelItem instanceof c81.a)) {
                // Any other c81 subtype is rejected rather than mapped to a view type.
                throw new NoWhenBranchMatchedException();
            }
            viewType = 1001;
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(ke0 holder, int position, List payloads)
    {
        g65.f(holder, "holder");
        g65.f(payloads, "payloads");
        // Payloads that are not v81 are dropped here.
        ArrayList diffPayloads = new ArrayList();
        for (Object payload : payloads)
        {
            if (payload instanceof v81) {
                diffPayloads.add(payload);
            }
        }
        List nonEmptyPayloads = diffPayloads.isEmpty() ? null : diffPayloads;
        // With no v81 payload left, the item is bound as if every flag changed.
        Iterable<v81> diffs = (Iterable<v81>)(nonEmptyPayloads == null ? vp1.c(FULL_DIFF) : nonEmptyPayloads);
        // Combine all payload diffs into a single diff.
        v81 merged = EMPTY_DIFF;
        for (v81 diff : diffs)
        {
            g65.f(diff, "other");
            // Flag-wise OR: payloads with flags a and c, then one with b, merge to a, b and c true
            // and the other five false.
            merged = new v81(merged.a || diff.a, merged.b || diff.b, merged.c || diff.c, merged.d || diff.d,
                    merged.e || diff.e, merged.f || diff.f, merged.g || diff.g, merged.h || diff.h);
        }
        c81 item = (c81)getItem(position);
        // c81.b rows get no bind call; their holder is only inflated.
        if (!(item instanceof c81.b) && item instanceof c81.a) {
            holder.a((c81.a)item, merged);
        }
    }

    @Override
    public final ke0 onCreateViewHolder(ViewGroup parent, int viewType)
    {
        g65.f(parent, "parent");
        f81 factory = this.viewHolderFactory;
        ke0 holder;
        if (viewType != 1001) {
            if (viewType != 1002) {
                // Any type other than 1001 or 1002 ends here with an IllegalArgumentException
                // naming it.
                String message = l3.c("Unhandled ChannelList view type: ", viewType);
                throw new IllegalArgumentException(message);
            }
            io.getstream.chat.android.ui.feature.channels.list.a style = factory.d;
            // An unset style ends this path in an exception instead of inflating.
            if (style == null) {
                g65.n("style");
                throw null;
            }
            // Inflated without attaching, since the RecyclerView attaches the view itself.
            View view = x93.K(parent).inflate(style.u, parent, false);
            g65.e(view, "inflate(...)");
            holder = new u81(view);
        } else {
            holder = factory.a(parent);
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(ke0 holder, int position)
    {
        g65.f(holder, "holder");
        // A bind without payloads refreshes every part.
        v81 diff = FULL_DIFF;
        c81 item = (c81)getItem(position);
        if (!(item instanceof c81.b) && item instanceof c81.a) {
            holder.a((c81.a)item, diff);
        }
    }

    public ChannelListAdapter(f81 viewHolderFactory)
    {
        super(e81.a);

        this.viewHolderFactory = viewHolderFactory;
    }

    static
    {
        v81 diff = new v81(true, true, true, true, true, true, true, true);
        FULL_DIFF = diff;

        diff = new v81(false, false, false, false, false, false, false, false);
        EMPTY_DIFF = diff;
    }
}

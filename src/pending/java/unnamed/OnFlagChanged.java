/*
 * Reacts to a Boolean update for ReportFragment by adding or removing the Marker row in its
 * ScheduleAdapter list. It acts only when the value is non-null and the fragment's view model
 * status is COMPLETED. True appends the marker at the end, at most once. False removes the items
 * matched by ItemMatcher, but only when the marker is present. The adapter is re-read at each
 * step, and each step skips a null adapter or list.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnFlagChanged extends LambdaBase implements Function1 {
    public final ReportFragment fragment;

    public OnFlagChanged(final ReportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final Boolean b = (Boolean)o;
        if (b != null) {
            final int flags = ReportFragment.STATIC_FLAGS;
            final ReportFragment fragment = this.fragment;
            // Any status other than COMPLETED leaves the list untouched, whatever the flag says.
            if (fragment.getViewModel().status == ReportStatus.COMPLETED) {
                if (b) {
                    final ScheduleAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        final List<ScheduleItem> items = adapter.items;
                        if (items != null) {
                            final ScheduleItem.Marker marker = ScheduleItem.Marker.INSTANCE;
                            // The contains check keeps the marker from being added twice when true
                            // arrives repeatedly.
                            if (!items.contains(marker)) {
                                items.add(marker);
                            }
                        }
                    }
                    final RecyclerView.Adapter notifier = fragment.adapter;
                    if (notifier != null) {
                        // The whole list is refreshed even when the marker was already present.
                        notifier.notifyDataSetChanged();
                    }
                } else {
                    final ScheduleAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        final List<ScheduleItem> items = adapter.items;
                        // Removal and refresh happen only if the marker is present, so a false
                        // with no marker causes no redraw.
                        if (items != null && items.contains(ScheduleItem.Marker.INSTANCE)) {
                            final ScheduleAdapter currentAdapter = fragment.adapter;
                            if (currentAdapter != null) {
                                final List<ScheduleItem> currentItems = currentAdapter.items;
                                if (currentItems != null) {
                                    // Removes every item that ItemMatcher.INSTANCE accepts from
                                    // the adapter's live list.
                                    ListUtils.removeAll(ItemMatcher.INSTANCE, currentItems);
                                }
                            }
                            final RecyclerView.Adapter notifier = fragment.adapter;
                            if (notifier != null) {
                                notifier.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}

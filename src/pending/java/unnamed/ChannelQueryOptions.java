/*
 * Mutable holder of channel query settings: limits, search text, sorter, filter and paging offset.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.querysort.QuerySortByField;
import io.getstream.chat.android.models.querysort.QuerySorter;

/**
 * Option holder for channel queries.
 */
public final class ChannelQueryOptions {
    public ChannelQueryOptions() {
        this(0);
    }

    public ChannelQueryOptions(int i) {
    }

    /**
     * Defaults are 30 channels and 30 members per query, empty search text, offset 0 and a null
     * filter.
     */
    public int channelLimit = 30;
    public String searchQuery = "";
    public QuerySorter<Channel> sorter = new QuerySortByField<>();
    public ChannelFilter filter;
    public int offset;
    public int memberLimit = 30;


}

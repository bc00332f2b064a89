/*
 * Accepts every item of the channel list, so the list shows all channels whatever the kind.
 */
package unnamed

import io.getstream.chat.android.ui.feature.channels.list.ChannelListItem
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView

/**
 * The channel list's item filter, one of the app's filters chosen by [kind]; no kind has a
 * filter body, so every item is kept.
 */
class ChannelItemPredicate(val kind: Int) : ChannelListView.ChannelListItemPredicate {
    override fun predicate(item: ChannelListItem): Boolean = true
}

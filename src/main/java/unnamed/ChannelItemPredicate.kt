package unnamed

import io.getstream.chat.android.ui.feature.channels.list.ChannelListItem
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView

/**
 * The channel list's item filter, one of the app's filters chosen by [kind]; the tree holds no
 * filter body for any kind, so every item is kept.
 */
class ChannelItemPredicate(val kind: Int) : ChannelListView.ChannelListItemPredicate {
    override fun predicate(item: ChannelListItem): Boolean = true
}

package io.getstream.chat.android.ui.feature.channels.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import io.getstream.chat.android.models.Channel

/** Stand-in for the chat SDK's list item (not served): one channel row of the list. */
sealed class ChannelListItem {
    data class ChannelItem(val channel: Channel) : ChannelListItem()
}

/** Stand-in for the chat SDK's row factory (not served): one row a channel, its name over its last message. */
open class ChannelListItemViewHolderFactory {
    open fun createChannelRow(context: Context, channel: Channel): View = TextView(context).apply {
        text = channel.name + (channel.messages.lastOrNull()?.let { "\n" + it.text } ?: "")
        setPadding(32, 24, 32, 24)
    }
}

/**
 * Stand-in for the chat SDK's channel list view (not served): the channels set on it, one row
 * each (those the predicate keeps), a tap on a row reported to the click listener, and the empty
 * state view shown in place of the list while there is no channel.
 */
class ChannelListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun interface ChannelClickListener {
        fun onClick(channel: Channel)
    }

    fun interface ChannelListItemPredicate {
        fun predicate(item: ChannelListItem): Boolean
    }

    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var emptyStateView: View? = null
    private var predicate = ChannelListItemPredicate { true }
    private var factory = ChannelListItemViewHolderFactory()
    private var clickListener = ChannelClickListener { }

    init {
        addView(ScrollView(context).apply { addView(rows) }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setChannelListItemPredicate(predicate: ChannelListItemPredicate) {
        this.predicate = predicate
    }

    fun setViewHolderFactory(factory: ChannelListItemViewHolderFactory) {
        this.factory = factory
    }

    fun setChannelItemClickListener(listener: ChannelClickListener) {
        clickListener = listener
    }

    fun setEmptyStateView(view: View, layoutParams: LayoutParams) {
        emptyStateView?.let { removeView(it) }
        emptyStateView = view
        addView(view, layoutParams)
        view.visibility = if (rows.childCount == 0) VISIBLE else GONE
    }

    fun setChannels(items: List<ChannelListItem>) {
        rows.removeAllViews()
        for (item in items.filter { predicate.predicate(it) }) {
            val channel = (item as ChannelListItem.ChannelItem).channel
            rows.addView(factory.createChannelRow(context, channel).apply { setOnClickListener { clickListener.onClick(channel) } })
        }
        emptyStateView?.visibility = if (rows.childCount == 0) VISIBLE else GONE
    }

    /** The rows shown, top to bottom. */
    val channelRows: List<View> get() = (0 until rows.childCount).map { rows.getChildAt(it) }
}

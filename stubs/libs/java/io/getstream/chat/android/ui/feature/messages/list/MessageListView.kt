package io.getstream.chat.android.ui.feature.messages.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import io.getstream.chat.android.models.Message

/** Stand-in for the chat SDK's message list item (not served): one message row. */
sealed class MessageListItem {
    data class MessageItem(val message: Message, val isMine: Boolean) : MessageListItem()
}

/** Stand-in for the chat SDK's message row factory (not served): the sender's name over the text, then each attachment's kind and title. */
open class MessageListItemViewHolderFactory {
    open fun createMessageRow(context: Context, item: MessageListItem.MessageItem): View = TextView(context).apply {
        val sender = item.message.user.name.ifEmpty { item.message.user.id }
        val body = (listOf(item.message.text).filter { it.isNotEmpty() } +
            item.message.attachments.map { "[${it.type ?: "file"}] ${it.title ?: it.imageUrl ?: it.assetUrl ?: ""}" }).joinToString("\n")
        text = if (item.isMine) body else sender + "\n" + body
        textAlignment = if (item.isMine) View.TEXT_ALIGNMENT_VIEW_END else View.TEXT_ALIGNMENT_VIEW_START
        setPadding(32, 16, 32, 16)
    }
}

/** Stand-in for the chat SDK's message list view (not served): the messages set on it, oldest first, those the predicate keeps. */
class MessageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun interface MessageListItemPredicate {
        fun predicate(item: MessageListItem): Boolean
    }

    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val scroll = ScrollView(context).apply { addView(rows) }
    private var predicate = MessageListItemPredicate { true }
    private var factory = MessageListItemViewHolderFactory()

    init {
        addView(scroll, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setMessageListItemPredicate(predicate: MessageListItemPredicate) {
        this.predicate = predicate
    }

    fun setMessageViewHolderFactory(factory: MessageListItemViewHolderFactory) {
        this.factory = factory
    }

    fun setMessages(items: List<MessageListItem.MessageItem>) {
        rows.removeAllViews()
        items.filter { predicate.predicate(it) }.forEach { rows.addView(factory.createMessageRow(context, it)) }
        scroll.post { scroll.fullScroll(View.FOCUS_DOWN) }
    }

    /** The rows shown, oldest first. */
    val messageRows: List<View> get() = (0 until rows.childCount).map { rows.getChildAt(it) }
}

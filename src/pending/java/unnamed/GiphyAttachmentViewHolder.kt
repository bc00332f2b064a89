/*
 * Binds a chat list item that shows a Giphy attachment with optional text, reply, reactions and
 * avatars. The public constructor inflates the layout and resolves each child view through the
 * companion, and init wires clicks to the navigator. bind then sets the text and markdown, the
 * alignment, the media corner radii and the container width, and finally picks a URL to load.
 * Sizing is handed to onLaidOut and loading runs in a coroutine on AppDispatchers.Main, so bind
 * does not wait for either.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.quavora.veryable.R
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.MessageReplyView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FootnoteView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GapView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GiphyMediaAttachmentView
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class GiphyAttachmentViewHolder private constructor(
    private val binding: ZuiaItemGiphyAttachmentBinding,
    decorators: List<Decorator>,
    navigator: Navigator?,
    private val markdown: MarkdownFormatter,
) : DecoratedViewHolder(binding.root, decorators) {
    public constructor(
        parent: ViewGroup,
        decorators: List<Decorator>,
        navigator: Navigator?,
        markdown: MarkdownFormatter
    ) :
        this(inflateBinding(parent), decorators, navigator, markdown)

    init {
        // With a null navigator, none of the click, long-click, reaction, thread or avatar
        // listeners are set.
        navigator?.let { navigator ->
            binding.messageContainer.setOnClickListener {
                navigator.toggleMessageOptions()
            }
            binding.reactionsView.setReactionClickListener(ReactionClickListener(navigator, this))
            binding.footnote.setOnThreadClickListener(ItemClickHandler(navigator, this))
            binding.messageContainer.setOnLongClickListener(ItemLongClickListener(navigator, this))
            binding.userAvatarView.setOnClickListener {
                navigator.activateUserProfile()
            }
        }
    }

    override fun bind(data: ItemData, state: ItemState) {
        // Any other ItemData subtype fails here with a ClassCastException. The cast also
        // smart-casts data for the lines below.
        data as ItemData.ReactionsPosition
        super.bind(data, state)
        with(binding) {
            val message: Message = data.message
            messageText.isVisible = message.text.isNotEmpty()
            markdown.applyTo(messageText, data)
            (messageContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Own messages get bias 1 and others get bias 0, which places them at opposite
                // sides of the row.
                horizontalBias = if (data.isMine) 1f else 0f
            }.also(messageContainer::setLayoutParams)
            // Corners that touch the reply above or the text below stay square.
            mediaAttachmentView.a(
                if (message.hasReplyTo()) 0f else mediaCornerRadius,
                if (message.hasReplyTo()) 0f else mediaCornerRadius,
                if (message.text.isNotEmpty() || data.isMine && data.isLastInGroup()) 0f else mediaCornerRadius,
                if (message.text.isEmpty() && (data.isMine || !data.isLastInGroup())) mediaCornerRadius else 0f,
            )

            messageContainer.updateLayoutParams {
                // The container wraps the media only when mediaAttachmentView.m is set, the
                // display mode is FIXED_SIZE and the style height is not -1. In every other case
                // MATCH_CONSTRAINT stretches the container between its constraints.
                val layoutWidth =
                    if (mediaAttachmentView.m != null &&
                        mediaAttachmentView.style.displayMode == GiphyDisplayMode.FIXED_SIZE &&
                        mediaAttachmentView.style.height != -1
                    ) ViewGroup.LayoutParams.WRAP_CONTENT else ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                width = layoutWidth
            }

            // first() throws NoSuchElementException if the message has no attachments, so this
            // item needs messages that carry at least one.
            val giphyAttachment: Attachment = message.attachments.first()

            val giphyInfo = giphyAttachment.ogMedia(mediaAttachmentView.style.giphyType)
            // The URL falls back from the og media of the style's giphy type to the image URL,
            // then the title link, then the og URL. If all of them are null, bind returns here and
            // skips both sizing and loading.
            val url = giphyInfo?.url
                ?: giphyAttachment.getImageUrl() ?: giphyAttachment.titleLink ?: giphyAttachment.ogUrl
                ?: return

            // Both branches load the same URL. Only the resize step differs: the adaptive one also
            // receives giphyInfo, which may be null.
            if (mediaAttachmentView.style.displayMode == GiphyDisplayMode.ADAPTIVE) {
                mediaAttachmentView.l.root.onLaidOut { resizeAdaptive(mediaAttachmentView, giphyInfo) }
                CoroutineScope(AppDispatchers.Main).launch { loadGiphy(mediaAttachmentView, url) }
            } else {
                mediaAttachmentView.l.root.onLaidOut { resizeFixed(mediaAttachmentView) }
                CoroutineScope(AppDispatchers.Main).launch { loadGiphy(mediaAttachmentView, url) }
            }
        }

    }

    override fun getMessageContainer(): View = binding.messageContainer

    private companion object {
        private const val DEFAULT_VALUE = 0

        // Inflates the item layout and looks up each of its required child views.
        @Suppress("NestedBlockDepth")
        private fun inflateBinding(parent: ViewGroup): ZuiaItemGiphyAttachmentBinding {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            val view = parent.inflater.inflate(R.layout.stream_ui_item_giphy_attachment, parent, false)
            // The root is cast to ConstraintLayout, so the layout's root must be one. The child
            // views are passed in the binding constructor's order.
            return ZuiaItemGiphyAttachmentBinding(
                view as ConstraintLayout,
                view.requireChildView<ImageView>(R.id.deliveryFailedIcon),
                view.requireChildView<FootnoteView>(R.id.footnote),
                view.requireChildView<GapView>(R.id.gapView),
                view.requireChildView<Guideline>(R.id.marginEnd),
                view.requireChildView<Guideline>(R.id.marginStart),
                view.requireChildView<GiphyMediaAttachmentView>(R.id.mediaAttachmentView),
                view.requireChildView<LinearLayout>(R.id.messageContainer),
                view.requireChildView<TextView>(R.id.messageText),
                view.requireChildView<TextView>(R.id.pinIndicatorTextView),
                view.requireChildView<Space>(R.id.reactionsSpace),
                view.requireChildView<ViewReactionsView>(R.id.reactionsView),
                view.requireChildView<MessageReplyView>(R.id.replyView),
                view.requireChildView<Space>(R.id.threadGuideline),
                view.requireChildView<UserAvatarView>(R.id.userAvatarMineView),
                view.requireChildView<UserAvatarView>(R.id.userAvatarView),
            )
        }

        /**
         * The generic cast is unchecked, so a view of the wrong type fails only where it is used.
         * A missing view throws at once, and the message names its id's resource.
         */
        @Suppress("TooGenericExceptionThrown", "UNCHECKED_CAST")
        private fun <T : View> View.requireChildView(id: Int): T =
            ViewLookup.findChild(id, this) as T? ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }
}

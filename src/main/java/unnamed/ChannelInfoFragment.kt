/*
 * Shows one chat channel's message list and a text composer, keyed by the channel id taken from
 * the fragment arguments in onCreate. onViewCreated binds the list to a message-list view model,
 * starts watching the channel, and sends both channel-updated events and the view model's channel
 * data to bindChannel. bindChannel records whether the channel is frozen and either locks the
 * composer or restores it through enableComposer. The shared isFrozen flag is then read whenever
 * the send button's enabled state is recomputed. channelInfo must be set before the lazy channel
 * handle or the message view model is first used.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quavora.veryable.R
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.client.events.ChannelMembershipEvent
import io.getstream.chat.android.client.events.ChannelUpdatedEvent
import io.getstream.chat.android.ui.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.ui.viewmodel.messages.MessageListViewModelFactory
import io.getstream.chat.android.ui.viewmodel.messages.bindView

class ChannelInfoFragment : BaseFragment2() {
    private val controller = StreamChatClient.instance()
    /**
     * Resolved on first use in onViewCreated, after onCreate has set channelInfo; an earlier
     * access would fail on the non-null assertion.
     */
    private val messageController: ChannelIdentifier by lazy {
        controller.channel(channelInfo!!.cid)
    }
    private val viewModel: AppViewModel by activityViewModels()

    /**
     * The factory reads channelInfo, so this view model can only be created after onCreate.
     */
    private val messagesViewModel: MessageListViewModel by viewModels {
        MessageListViewModelFactory(
            requireContext().applicationContext,
            channelInfo!!.cid,
        )
    }
    /**
     * Yields the field's text with surrounding whitespace removed, or an empty string when the
     * field has no text.
     */
    val inputText: String
        get() = binding.chatEntryField.text?.toString()?.trim() ?: ""

    var channelInfo: ChannelInfo? = null
    /**
     * Written only by bindChannel; enableComposer and EntryTextWatcher read it to decide whether
     * send can be enabled.
     */
    private var isFrozen = false

    /**
     * Assigned in onViewCreated; every method that touches the views depends on that having run.
     */
    private lateinit var binding: FragmentChatMessagesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the argument is missing, so the fragment must be built with an argument
        // under this key, as newInstance does.
        channelInfo = arguments?.getParcelable<ChannelInfo>("channelInfo") ?: throw UnsupportedOperationException("Cannot view messages in channel undefined")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_chat_messages, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentChatMessagesBinding.bind(view)

        val messageListItemPredicate = MessagePredicate()
        binding.messagesList.setMessageListItemPredicate(messageListItemPredicate)
        val messageViewHolderFactory = MessageHolderFactory()
        binding.messagesList.setMessageViewHolderFactory(messageViewHolderFactory)

        messagesViewModel.bindView(binding.messagesList, viewLifecycleOwner)

        // Starts watching the channel asynchronously; the result is not awaited here.
        messageController.watch().enqueue()
        // Membership events are subscribed too, but the handler passes only ChannelUpdatedEvent to
        // bindChannel.
        messageController.watchChanges(
            viewLifecycleOwner,
            { event -> if (event is ChannelUpdatedEvent) bindChannel(event.channel) },
            ChannelUpdatedEvent::class.java,
            ChannelMembershipEvent::class.java
        )

        // bindChannel can run from both this observer and the event above, so it has to give the
        // same result when called repeatedly.
        messagesViewModel.channel.observe(viewLifecycleOwner) { bindChannel(it) }

        binding.chatEntryField.setOnClickListener { enableComposer() }
        binding.chatEntryField.addTextChangedListener(EntryTextWatcher())
        binding.sendButton.setOnClickListener {
            // Sends the trimmed text as a top-level message with no parent; clearing the field
            // afterwards makes the text watcher disable send again.
            messagesViewModel.sendMessage(
                Message(
                    text = inputText,
                    parentId = null,
                )
            )
            binding.chatEntryField.setText("")
        }
    }

    fun enableComposer() {
        binding.let { binding ->
            if (binding.chatEntryField.inputType == InputType.TYPE_NULL) binding.chatEntryField.setText("")
            binding.chatEntryField.hint = getString(R.string.chat_send_message)
            runWithContext { context ->
                val attributes = context.obtainStyledAttributes(intArrayOf(R.attr.colorGreyV2))
                val color = attributes.getColor(0, Color.MAGENTA)
                attributes.recycle()
                binding.sendButton.imageTintList = ColorStateList.valueOf(color)
            }
            binding.chatEntryField.isFocusable = true
            binding.chatEntryField.isFocusableInTouchMode = true
            // Restoring a text input type is what lets the TYPE_NULL check above tell a locked
            // field from a normal one.
            binding.chatEntryField.inputType = InputType.TYPE_CLASS_TEXT
            binding.chatEntryField.isCursorVisible = true
            // Send is enabled only for non-empty input while the channel is not frozen.
            binding.sendButton.isEnabled = !isFrozen && binding.chatEntryField.text.isNotEmpty()
        }
    }

    fun bindChannel(channel: Channel) {
        binding.let { binding ->
            if (channel.frozen) {
                isFrozen = true
                binding.chatEntryField.setText("")
                binding.chatEntryField.hint = getString(R.string.chat_send_message_disabled)
                runWithContext { context ->
                    val attributes = context.obtainStyledAttributes(intArrayOf(R.attr.colorWhiteV2))
                    val color = attributes.getColor(0, Color.MAGENTA)
                    attributes.recycle()
                    binding.sendButton.imageTintList = ColorStateList.valueOf(color)
                }
                binding.chatEntryField.isFocusable = false
                // Using TYPE_NULL here marks the field as locked for the check in enableComposer.
                binding.chatEntryField.inputType = InputType.TYPE_NULL
                binding.chatEntryField.isCursorVisible = false
                binding.sendButton.isEnabled = false
            } else {
                isFrozen = false
                // Unfreezing also clears any leftover text and restores the normal hint.
                enableComposer()
            }
            val image = channel.image
            runWithContext { AvatarStyle(binding.channelAvatar, image) }
            binding.channelName.text = channel.name
            // Channels of type "OP" show a preview text as the subtitle, and all other types show
            // a type label.
            binding.channelSubtitle.text = when (channel.type) {
                "OP" -> previewText(channel)
                else -> typeLabel(channel)
            }
        }
    }

    /**
     * Recomputes send after every edit, using the same rule as enableComposer: for example, typing
     * "a" in an unfrozen channel enables send, and deleting it disables send again.
     */
    inner class EntryTextWatcher : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            binding.let { binding ->
                binding.sendButton.isEnabled =
                    !isFrozen && binding.chatEntryField.text.isNotEmpty()
            }
        }
    }

    companion object {
        /** The messages of the channel, as a notification's route opens them. */
        @JvmStatic
        fun newInstance(channelInfo: ChannelInfo) = ChannelInfoFragment().apply {
            // The key must match the one read in onCreate.
            arguments = Bundle().apply { putParcelable("channelInfo", channelInfo) }
        }
    }
}

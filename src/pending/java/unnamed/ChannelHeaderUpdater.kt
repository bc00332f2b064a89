/*
 * Refreshes a channel options screen whenever a channel arrives. It stores the channel on the
 * fragment, fills the title and subtitle, submits the members to the adapter and rebuilds the
 * option rows. Each row appears only when the fragment's style enables it. Leave and delete also
 * need the matching own capability. Rows are added in a fixed order: info, leave, delete, dismiss.
 */
package unnamed

import android.widget.TextView
import com.quavora.veryable.R
import io.getstream.chat.android.models.Channel

class ChannelHeaderUpdater(
    private val fragment: ChannelListFragment
) : Function1<Channel, Unit> {
    override fun invoke(channel: Channel) {
        // Stored first because every later step reads fragment.channel rather than the parameter.
        fragment.channel = channel
        val binding = fragment.binding
        val formatter = ChannelFormatters.default()
        val title = formatter.formatTitle(fragment.channel, ChannelFormatters.style.get())
        binding.titleView.text = title
        val ctx = fragment.requireContext()
        binding.subtitleView.text = SubtitleFormatter.format(fragment.channel, ctx)
        // Members for whom isUnknownUser is true are dropped only in direct channels; other
        // channels keep the full list.
        val filteredMembers = if (isDirectChannel(fragment.channel)) {
            fragment.channel.members.filter { !ByteArrayUtil.isUnknownUser(it.user) }
        } else {
            fragment.channel.members
        }
        fragment.adapter.submitList(filteredMembers)
        // Cleared before rows are added, so repeated invocations replace the rows instead of
        // stacking duplicates.
        fragment.binding.optionsContainer.removeAllViews()
        val ctx2 = fragment.requireContext()
        val ownCapabilities = fragment.channel.ownCapabilities
        val style = fragment.style
        val leaveGroupCapability = ownCapabilities.contains("leave-channel")
        val deleteChannelCapability = ownCapabilities.contains("delete-channel")
        // Disabled options become null and listOfNotNull drops them; for example, with only
        // showInfo and showDismiss set, two rows result.
        kotlin.collections.listOfNotNull(
            if (style.showInfo) {
                val text = ctx2.getString(R.string.stream_ui_channel_list_view_info)
                val drawable = ContextDrawables.getDrawable(ctx2, R.drawable.stream_ui_ic_single_user)!!
                ChannelOptionItem(drawable, text, ShowInfoAction(fragment.channel), false)
            } else null,
            if (style.showLeave && leaveGroupCapability) {
                val text = ctx2.getString(R.string.stream_ui_channel_list_leave_channel)
                val drawable = ContextDrawables.getDrawable(ctx2, R.drawable.stream_ui_ic_leave_group)!!
                ChannelOptionItem(drawable, text, LeaveChannelAction(fragment.channel), false)
            } else null,
            if (style.showDelete && deleteChannelCapability) {
                val text = ctx2.getString(R.string.stream_ui_channel_list_delete_channel)
                val drawable = ContextDrawables.getDrawable(ctx2, R.drawable.stream_ui_ic_delete)!!
                // Delete is the only option marked destructive, which selects destructiveTextStyle
                // below.
                ChannelOptionItem(drawable, text, DeleteChannelAction(fragment.channel), true)
            } else null,
            if (style.showDismiss) {
                val text = ctx2.getString(R.string.stream_ui_channel_list_dismiss_dialog)
                val drawable = ContextDrawables.getDrawable(ctx2, R.drawable.stream_ui_ic_clear)!!
                ChannelOptionItem(drawable, text, DismissDialogAction, false)
            } else null
        ).forEach { item ->
            val inflater = ContextInflaters.themedInflater(fragment.requireContext())
            // Passing the container with attachToRoot false supplies its layout params without
            // adding the view; it is added only after it has been styled.
            val optionView = inflater.inflate(
                R.layout.stream_ui_channel_option_item, fragment.binding.optionsContainer, false
            )
            // The cast requires the option layout's root view to be a TextView.
            val optionText = optionView as TextView
            optionText.text = item.text
            TextViewDrawables.setStartDrawable(optionText, item.drawable)
            // Each click hands the fragment to that item's action.
            optionText.setOnClickListener { item.action(fragment) }
            val textStyle = if (item.destructive) style.destructiveTextStyle else style.textStyle
            TextStyles.applyTextStyle(optionText, textStyle)
            fragment.binding.optionsContainer.addView(optionText)
        }
    }
}

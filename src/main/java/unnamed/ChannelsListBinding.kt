package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView

/** The views of fragment_chat_channels_list that ChatChannelsFragment looks up. */
class ChannelsListBinding(
    val root: ConstraintLayout,
    val channelsList: ChannelListView,
    val noChannelsView: VryEmptyDataView,
)

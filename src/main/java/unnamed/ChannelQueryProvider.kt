/*
 * Supplies the channel list's view model factory: each call builds a new factory that queries
 * channels whose members include the current user's stream id, with the list's default sort and a
 * limit of thirty.
 */
package unnamed

import com.quavora.veryable.repositories.user.UserRepo
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.ui.viewmodel.channels.ChannelListViewModel as ChannelsListViewModel
import io.getstream.chat.android.ui.viewmodel.channels.ChannelListViewModelFactory as ChannelsListViewModelFactory

class ChannelQueryProvider : Function0<ChannelsListViewModelFactory> {
    override fun invoke(): ChannelsListViewModelFactory = ChannelsListViewModelFactory(
        filter = Filters.and(Filters.`in`("members", listOf(UserRepo.streamId))),
        sort = ChannelsListViewModel.defaultSort,
        limit = 30
    )

    companion object {
        val INSTANCE = ChannelQueryProvider()
    }
}

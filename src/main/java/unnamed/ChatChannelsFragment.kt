/*
 * Shows the signed-in user's chat channels in a ChannelListView, or a static empty-state view when
 * the chat client has no current user. The view model is created lazily on first access, scoped to
 * this fragment's store and built by ChannelQueryProvider's factory. It is first touched in
 * onViewCreated, and only when a user exists. onCreateView builds the binding by hand,
 * onViewCreated configures and binds the list, and onDestroyView clears the binding. Every
 * binding!! therefore assumes it runs between those two points.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.quavora.veryable.R
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView
import androidx.viewbinding.ViewBindings
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView
import io.getstream.chat.android.ui.viewmodel.channels.ChannelListViewModel as ChannelsListViewModel
import io.getstream.chat.android.ui.viewmodel.channels.bindView

class ChatChannelsFragment : BaseFragment() {

    /**
     * The owner lazy resolves to this fragment, and the store getter and fallback factory getter
     * share it, so both read from the same owner.
     */
    private val viewModel: ChannelsListViewModel by run {
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerGetter(FragmentOwnerGetter(this)))
        val factoryProducer: Function0<ViewModelProvider.Factory>? = ChannelQueryProvider.INSTANCE
        createViewModelLazy(
            ChannelsListViewModel::class,
            ViewModelStoreGetter(owner),
            factoryProducer ?: DefaultFactoryGetter(this, owner),
        )
    }

    private var binding: ChannelsListBinding? = null

    /**
     * Shared by both branches of onViewCreated: the placeholder shown when there is no user, and
     * the list's own empty view shown when the query returns no channels.
     */
    private val emptyData = EmptyStateConfig(
        R.drawable.ic_no_messages,
        null,
        R.string.chat_empty_channels,
        R.attr.colorGreyV1,
    )


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        expandOtherSectionsState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_chat_channels_list, container, false)
        // A missing id fails here with its resource name, not as a later null dereference.
        val channelsList = ViewBindings.findChildViewById<ChannelListView>(view, R.id.channels_list) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.channels_list)}")
        val noChannelsView = ViewBindings.findChildViewById<VryEmptyDataView>(view, R.id.no_channels_view) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.no_channels_view)}")
        // The cast throws if the layout's root isn't a ConstraintLayout.
        this.binding = ChannelsListBinding(
            root = view as ConstraintLayout,
            channelsList = channelsList,
            noChannelsView = noChannelsView
        )
        return this.binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding releases the destroyed views; any binding!! reached after this and
        // before the next onCreateView would throw.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Sent on each resume, and only while ownerSeldevel is non-null.
        AnalyticsHolder.ownerSeldevel?.let {
            AnalyticsTracker.track(it, "BTO_Chat")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checked once per view creation, so a user who connects later isn't picked up until the
        // view is recreated.
        val currentUser = StreamChatClient.instance().getCurrentUser()

        if (currentUser == null) {
            binding!!.channelsList.gone()
            binding!!.noChannelsView.setData(emptyData, false)
            binding!!.noChannelsView.visible()
        }
        else {
            binding!!.channelsList.visible()
            binding!!.noChannelsView.gone()

            binding!!.channelsList.setChannelListItemPredicate(ChannelItemPredicate(11))
            binding!!.channelsList.setViewHolderFactory(ChatChannelViewHolderFactory())
            binding!!.channelsList.setChannelItemClickListener(ChannelClickListener(this))
            // This empty view fills the list container and replaces the list's default empty
            // state.
            runWithContext {
                val noResults = VryEmptyDataView(it)

                noResults.inflate(it)
                noResults.setData(emptyData, false)

                binding!!.channelsList.setEmptyStateView(
                    noResults,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }

            // Observation follows the view's lifecycle, not the fragment's, so it stops at
            // onDestroyView.
            viewModel.bindView(binding!!.channelsList, viewLifecycleOwner)
        }

        // Sent on every view creation, in both branches.
        trackEvent(AnalyticsEvent2.CHAT_PAGE_VIEWED, emptyMap())
    }
}

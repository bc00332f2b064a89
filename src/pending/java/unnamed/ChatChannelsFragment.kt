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
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView

class ChatChannelsFragment : BaseFragment() {

    /**
     * Created on first access and scoped to this fragment's ViewModelStore, using the member
     * filter from ChannelQueryProvider.
     */
    private val viewModel: ChannelsListViewModel by run {
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerGetter(FragmentOwnerGetter(this)))
        val factoryProducer: Function0<ViewModelProvider.Factory>? = ChannelQueryProvider.INSTANCE
        createViewModelLazy(
            ChannelsListViewModel::class,
            ViewModelStoreGetter(owner),
            CreationExtrasGetter(owner),
            factoryProducer ?: DefaultFactoryGetter(this, owner),
        )
    }

    private var binding: ChannelsListBinding? = null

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
        // Fails at once with the resource name when the layout lacks a required view.
        val channelsList = ViewLookup.findChildViewById(R.id.channels_list, view) as ChannelListView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.channels_list)}")
        val noChannelsView = ViewLookup.findChildViewById(R.id.no_channels_view, view) as VryEmptyDataView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.no_channels_view)}")
        this.binding = ChannelsListBinding(
            root = view as ConstraintLayout,
            channelsList = channelsList,
            noChannelsView = noChannelsView
        )
        // The binding is non-null from here until onDestroyView, so the later "!!" accesses hold
        // only within that window.
        return this.binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment outlives its view; clearing the binding keeps destroyed views from being
        // held.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        TrackerHolder.tracker?.let {
            Tracker.track(it, "BTO_Chat")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentUser = StreamChatClient.instance().getCurrentUser()

        // With no current user the list stays hidden and viewModel is never touched, so no
        // repository lookup happens.
        if (currentUser == null) {
            binding!!.channelsList.hide()
            binding!!.noChannelsView.setData(emptyData, false)
            binding!!.noChannelsView.show()
        }
        else {
            binding!!.channelsList.show()
            binding!!.noChannelsView.hide()

            binding!!.channelsList.setChannelListItemPredicate(ChannelItemPredicate(11))
            binding!!.channelsList.setViewHolderFactory(ChatChannelViewHolderFactory())
            binding!!.channelsList.setChannelItemClickListener(ChannelItemClickHandler(this))
            withContext {
                val noResults = VryEmptyDataView(it)

                noResults.inflate(it)
                noResults.setData(emptyData, false)

                binding!!.channelsList.c(
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    ),
                    noResults
                )
            }

            // Uses viewLifecycleOwner so observers stop when the view is destroyed, not when the
            // fragment is.
            ChannelListBinder.bindChannelList(
                viewModel = viewModel,
                listView = binding!!.channelsList,
                lifecycleOwner = viewLifecycleOwner,
            )
        }

        // Logged in both branches, even when no user is connected.
        Analytics.logEvent(AnalyticsEvent2.CHAT_PAGE_VIEWED)
    }
}

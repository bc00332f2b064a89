/*
 * Runs the chat entry screen. A token is fetched or reused inside a liveData block tied to the
 * view's lifecycle and handed to the connector. Either outcome then swaps in the channel list and
 * hides the progress bar.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.liveData
import com.quavora.veryable.R

/**
 * The drawer's Chat screen: connects the operator's chat user with the backend's chat token (a
 * progress bar meanwhile), then shows the channel list (ChatChannelsFragment), which shows its
 * empty state when no user could connect.
 */
class ChatFragment : Fragment() {
    lateinit var binding: FragmentChatBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChatBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored screen already has its channel list in the child manager, so the connect step
        // runs only on first creation.
        if (savedInstanceState != null) return
        liveData { getTokenOrFetch() }.observe(viewLifecycleOwner) { token ->
            ChatConnector.connect(token, { showChannels() }, { showChannels() })
        }
    }

    private fun showChannels() {
        // The connector answers asynchronously. Once the view is gone or state has been saved, a
        // commit would throw, so the swap is skipped.
        if (view == null || childFragmentManager.isStateSaved) return
        HideLoadingProgressAction(this).invoke()
        childFragmentManager.beginTransaction()
            .replace(R.id.chat_channels_container, ChatChannelsFragment())
            .commit()
    }
}

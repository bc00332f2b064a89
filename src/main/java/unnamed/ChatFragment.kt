package unnamed

import androidx.fragment.app.Fragment

/**
 * The drawer's Chat screen. Its channel list (ChatChannelsFragment, over the chat SDK that is not
 * served) stays out of the build, so the content area stays empty.
 */
class ChatFragment : Fragment()

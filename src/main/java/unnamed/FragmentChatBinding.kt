/*
 * Inflates fragment_chat and keeps its FrameLayout root and loading progress bar.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quavora.veryable.R

/** The views of fragment_chat: the progress bar shown while the chat user connects, over the channel list's place. */
class FragmentChatBinding(@JvmField val root: FrameLayout, @JvmField val loadingProgressBar: View) {
    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentChatBinding {
            // attachToRoot is false, so container only supplies layout parameters and the caller
            // adds the root itself; a null container is allowed.
            val root = inflater.inflate(R.layout.fragment_chat, container, false) as FrameLayout
            return FragmentChatBinding(root, root.findViewById(R.id.loading_progress_bar))
        }
    }
}

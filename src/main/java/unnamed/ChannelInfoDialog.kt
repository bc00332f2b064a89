/*
 * Wraps the channel chat in a full-screen, untitled dialog. A bare FrameLayout serves as the
 * container, and on first creation the chat fragment is put in it with this dialog's own arguments
 * passed straight through.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.quavora.veryable.R

/**
 * One channel's chat over the screen that opens it (the channel list, the schedule, the boarding
 * pass): a full-screen dialog holding ChannelInfoFragment with the arguments it was given
 * ("channelInfo", "homeIsUp").
 */
class ChannelInfoDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.channel_info_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the chat fragment itself. Replacing
        // it again would throw away its restored state, so this check keeps the first instance.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.channel_info_container, ChannelInfoFragment().apply { arguments = this@ChannelInfoDialog.arguments })
                .commit()
        }
    }
}

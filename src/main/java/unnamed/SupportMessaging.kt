package unnamed

import android.content.Context
import android.widget.Toast
import com.quavora.veryable.R

/**
 * Holder of the support chat (a vendor SDK this build does not have): a plain stand-in whose
 * messenger says that the chat would open here, so the screens' "contact support" buttons run.
 */
class SupportMessaging private constructor() {
    val messenger: MessagingHost = object : MessagingHost {
        override fun getUnreadMessageCount(): Int = 0
        override fun setConversationFields(map: Map<String, Any>) {}
        override fun showMessaging(context: Context) {
            Toast.makeText(context, R.string.support_chat_unavailable, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private val shared by lazy { SupportMessaging() }

        @JvmStatic
        fun getInstance(): SupportMessaging = shared
    }
}

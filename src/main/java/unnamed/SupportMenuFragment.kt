/*
 * Builds a four-entry support menu in a RecyclerView and routes each tap by its SupportType. It
 * also keeps the adapter's unread badge in step with Zendesk messaging. The count is read once
 * when the view is created, then a registered listener keeps it current until onDestroy. Screen
 * views are reported on every resume, and opening the FAQ sends an analytics event first.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavora.veryable.R
import com.quavora.veryable.features.support.contactus.ContactUsActivity
import com.quavora.veryable.features.support.faq.FAQActivity
import java.util.Calendar
import zendesk.android.Zendesk

/**
 * Support menu screen listing contact, FAQ, terms and privacy entries, with an unread chat count
 * passed to its adapter.
 */
class SupportMenuFragment : BaseFragment2(), MenuClickHandler {

    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    private lateinit var binding: FragmentSupportBinding
    /**
     * Built anew on each view creation, so a recreated view gets a fresh adapter and a freshly
     * read unread count.
     */
    lateinit var mSupportAdapter: MenuItemAdapter

    /**
     * Set in onViewCreated and used in onDestroy to unregister that same instance.
     */
    private var unreadListener: ZendeskEventListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_support, container, false)

    /**
     * When ownerSeldevel is null, the screen view is not recorded.
     */
    override fun onResume() {
        super.onResume()
        // Tracked on every resume, not only when the view is first created.
        AnalyticsHolder.ownerSeldevel?.trackScreen("Support")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentSupportBinding.bind(view).apply {
            callback = this@SupportMenuFragment
        }

        // The adapter is created only inside this block. The attach below reads the lateinit
        // field, which throws if the block did not run.
        withContext { context ->
            binding.supportList.layoutManager = LinearLayoutManager(context)
            // List order sets the on-screen order: contact, FAQ, terms, privacy.
            mSupportAdapter = MenuItemAdapter(
                context, arrayListOf(
                    MenuData(SupportType.CONTACT_US, context.getString(R.string.support_header_contact_us), context.getString(R.string.support_message_contact_us)),
                    MenuData(SupportType.FAQ, context.getString(R.string.support_header_faqs), context.getString(R.string.support_message_faqs)),
                    MenuData(SupportType.TOS, context.getString(R.string.support_header_terms), context.getString(R.string.support_message_terms)),
                    MenuData(SupportType.PP, context.getString(R.string.support_header_privacy), context.getString(R.string.support_message_privacy)),
                ), this
            )
        }
        // Attached before the count is seeded, so the first count lands on the adapter the list
        // shows.
        binding.supportList.adapter = mSupportAdapter
        // Seeds the adapter with the current unread count before the listener is registered, so it
        // is correct before any event arrives.
        mSupportAdapter.updateUnreadCount(Zendesk.instance.messaging.getUnreadMessageCount())
        unreadListener = ZendeskEventListener(this)
        // The registration keeps a reference to this fragment until it is removed in onDestroy.
        Zendesk.instance.addEventListener(unreadListener!!)
    }

    override fun onDestroy() {
        // Unregisters only if a listener was created, since onViewCreated may never have run.
        unreadListener?.let { Zendesk.instance.removeEventListener(it) }
        super.onDestroy()
    }

    override fun onItemClick(type: SupportType) {
        withContext { context ->
            when (type) {
                // linkedMapOf keeps the three properties in the order written when they reach
                // trackEvent.
                SupportType.FAQ -> {
                    // FAQ views are tracked with the local time they were opened, before the
                    // screen starts.
                    trackEvent(
                        AnalyticsEventName.VIEW_FAQ,
                        linkedMapOf(
                            Pair("FAQs Category", "Operator App"),
                            Pair("FAQs Viewed On", Calendar.getInstance().time.asDateTime),
                            Pair("FAQs Viewed Via", "Support"),
                        ),
                    )
                    startActivity(Intent(context, FAQActivity::class.java))
                }
                SupportType.CONTACT_US -> {
                    startActivity(Intent(context, ContactUsActivity::class.java))
                }
                // Terms and privacy open configured links instead of in-app screens.
                SupportType.TOS -> AppHelpers.openLink(context, AppConfig.termsOfServiceLink)
                // Any other SupportType reaches the empty else branch, and the tap does nothing.
                SupportType.PP -> AppHelpers.openLink(context, AppConfig.privacyPolicyLink)
                else -> {}
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}

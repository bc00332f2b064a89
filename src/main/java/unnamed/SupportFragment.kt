/*
 * Inflates the contact layout and wires each button, through a generated binding, to one action.
 * The chat button opens the in-app support conversation through dispatch. The e-mail buttons start
 * an e-mail intent, and the call button opens the dialer with the number from the app config.
 * Launches that hand off to other apps are guarded against a device with no app to take them.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.quavora.veryable.R

/**
 * The Contact us screen's content (fragment_contact_us), hosted by ContactUsActivity: the support
 * conversation, e-mail to support or to Vault support, and the support line of the remote config.
 */
class SupportFragment : BaseFragment2() {

    /** The options that open in the app (e-mail and phone hand on to the system's apps). */
    enum class Option { VRY_SUPPORT }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_contact_us, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click glue's branches for this screen, as listeners.
        FragmentContactUsBinding.bind(view).apply {
            buttonChatSupport.setOnClickListener { dispatch(Option.VRY_SUPPORT) }
            buttonEmailSupport.setOnClickListener { sendEmail("support@mail.example") }
            buttonVaultEmail.setOnClickListener { sendEmail("vault@mail.example") }
            buttonCallSupport.setOnClickListener { dialPhoneNumber(AppConfig.config.localSupportPhoneNumber) }
        }
    }

    fun dispatch(option: Option) = withContext { context ->
        when (option) {
            Option.VRY_SUPPORT -> SupportMessaging.getInstance().messenger.showMessaging(context)
        }
    }

    /** Opens an e-mail app on a message to the address. */
    fun sendEmail(address: String) = withContext { context ->
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        // ACTION_SENDTO with a bare mailto: URI limits the choice to e-mail apps. The address
        // travels in EXTRA_EMAIL, which takes a String array.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Without an e-mail app the user gets a short toast and the app keeps running.
            Toast.makeText(context, R.string.error_email, Toast.LENGTH_SHORT).show()
        }
    }

    /** Opens the dialer with the number filled in (the call itself is the user's). */
    fun dialPhoneNumber(number: String) {
        try {
            // ACTION_DIAL only fills in the dialer, so no call permission is needed.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        } catch (e: ActivityNotFoundException) {
            // No dialer on this device; there is nothing to open.
        }
    }
}

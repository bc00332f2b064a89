/*
 * Shows the operator's referral link and shares it as plain text through the system chooser.
 * Sharing is only enabled when a link exists.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quavora.veryable.R
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.utilities.reusable.button.VryActionButton

/**
 * The drawer's Refer friends screen: shows the operator's referral link and shares it with the
 * configured referral text.
 */
class ReferFriendsFragment : Fragment() {

    lateinit var binding: BaseReferralBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, because the fragment framework adds the returned root
        // itself.
        binding = BaseReferralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once when the view is created, so a link that arrives later is not shown until the
        // view is rebuilt.
        val link = UserRepo.operator.referralUrl
        binding.referralLinkLabel.text = link ?: getString(R.string.referral_link_missing)
        // Enabled only with a link. A null link shows the missing-link text and disables sharing.
        VryActionButton.configure(binding.shareButton, getString(R.string.referral_share), link != null)
        binding.shareButton.actionButton.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // The configured referral text and the link are joined by a newline.
                putExtra(Intent.EXTRA_TEXT, AppConfig.config.mobileReferralText + "\n" + link)
            }
            startActivity(Intent.createChooser(shareIntent, getString(R.string.referral_share)))
        }
    }
}

/*
 * Inflates fragment_help and finds its help center button. It passes the button the help center
 * label and true through VryActionButton.configure, and sends clicks on the inner action button to
 * FaqFragment.HelpCenterLauncher with the clicked view's context.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quavora.veryable.R
import com.quavora.veryable.utilities.reusable.button.VryActionButton

/**
 * The router's ClubState screen: a help landing whose button opens the help center on the operators' articles
 * (FaqLauncher's category, as the FAQ screen's "View more" opens it).
 */
class HelpFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_help, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val button = view.findViewById<VryActionButton>(R.id.help_center_button)
        VryActionButton.configure(button, getString(R.string.help_center_button), true)
        // it.context is the clicked view's own context, which a view always has, so the launch
        // does not depend on the fragment still being attached.
        button.actionButton.setOnClickListener { FaqFragment.HelpCenterLauncher(it.context) }
    }
}

package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.quavora.veryable.R
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import kotlinx.coroutines.launch

/**
 * The drawer's Prerequisites screen: asks the server for the operator's prerequisites and shows
 * where they stand (background check, Vault application, tax form), or an error when they can't be had.
 */
class PrereqsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_prereqs_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.prereqs_title)
        val description = view.findViewById<TextView>(R.id.prereqs_description)
        val progress = view.findViewById<ProgressBar>(R.id.prereqs_progress)
        viewLifecycleOwner.lifecycleScope.launch {
            val prereqs = (OnBoardingRepo.getPreReqs() as? MSResponse.VSuccess)?.data
            progress.gone()
            if (prereqs == null) {
                title.setText(R.string.prereqs_error_title)
                description.setText(R.string.prereqs_error_desc)
            } else {
                title.setText(prereqs.statusTitleReqsSheet)
                description.setText(prereqs.statusDescriptionReqsSheet)
            }
        }
    }

    companion object {
        fun newInstance(): PrereqsFragment = PrereqsFragment()
    }
}

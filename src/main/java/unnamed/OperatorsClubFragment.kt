/*
 * A drawer fragment that inflates the club layout and binds it once the view exists. A tap on the
 * learn-more button opens OperatorsClubMenuFragment as a child dialog.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavora.veryable.R

/**
 * The drawer's Operators Club screen (used by MainActivity's drawer and the binder's
 * fragment_operator_club): the club, and its "learn more" button opening the club's dialog
 * (OperatorsClubMenuFragment: directions and the club's menu).
 */
class OperatorsClubFragment : BaseFragment2() {

    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    lateinit var binding: FragmentOperatorClubBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_operator_club, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOperatorClubBinding.bind(view)
        binding.learnMoreButton.configure(text = getString(R.string.button_learn_more), enabled = true)
        // The listener goes on the inner actionButton of the custom button, not on the component
        // itself.
        binding.learnMoreButton.actionButton.setOnClickListener {
            // Shown in the child fragment manager, so the dialog belongs to this fragment.
            OperatorsClubMenuFragment().show(childFragmentManager, "clubeMenuFragment")
        }
    }
}

package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quavora.veryable.R

class OperatorsClubMenuFragment : BaseDialogFragment() {

    lateinit var binding: OperatorClubLearnMoreBinding

    @Suppress("MagicNumber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME draws the dialog without the platform frame, so the layout's own
        // background and the theme's animations are all that show.
        setStyle(STYLE_NO_FRAME, R.style.AnimatedDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_operator_club_learn_more, container, false)

    @Suppress("MagicNumber", "LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding runs on the inflated view here rather than inflating through the binding,
        // because onCreateView already inflated the layout; it must run before any listener below
        // touches binding.
        binding = OperatorClubLearnMoreBinding.bind(view)

        // Directions button
        binding.directionsBtn.applyStyle(
            text = getString(R.string.button_get_directions),
            contentActiveColorAttr = R.attr.colorOnSurfaces,
            contentDisabledColorAttr = R.attr.colorGreyV1

        )
        binding.directionsBtn.setIconStatic(
            R.drawable.ic_arrow_right_tail,
            R.attr.colorOnSurfaces
        )
        binding.directionsBtn.actionButton.setOnClickListener(OperatorsClubDirectionsClickListener())

        // Explore menu button
        binding.exploreMenuButton.configure(
            text = getString(R.string.club_explore_menu),
            enabled = true
        )
        binding.exploreMenuButton.actionButton.setOnClickListener {
            ClubAnalytics.clickMenuBtn()
            // Navigation goes through this fragment's nav controller, so the action id must exist
            // from the current destination or navigate throws.
            findNavController().navigate(R.id.action_operatorsClubFragment_to_clubeMenuFragment)
        }

        // Dismisses the dialog
        binding.apply {
            // Tapping actionView closes the dialog.
            actionView.setOnClickListener { dismiss() }
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}

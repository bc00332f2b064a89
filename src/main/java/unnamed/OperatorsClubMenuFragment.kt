/*
 * Shows a frameless dialog with a directions button, an explore-menu button and a close icon.
 * onCreate sets the style, onCreateView inflates the layout and onViewCreated binds it and wires
 * the clicks. An explore-menu click first logs an analytics event through ClubAnalytics, then runs
 * the food-menu action with the host activity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavora.veryable.R

class OperatorsClubMenuFragment : BaseDialogFragment() {

    lateinit var binding: OperatorClubLearnMoreBinding

    @Suppress("MagicNumber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, or it won't apply to
        // this dialog.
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
        // The binding is lateinit, so reading it before this assignment throws.
        binding = OperatorClubLearnMoreBinding.bind(view)

        // Directions button
        binding.directionsBtn.configure(
            text = getString(R.string.button_get_directions),
            enabled = true,
            buttonStyle = ButtonStyle.TEXT
        )
        binding.directionsBtn.setIcon2(
            R.drawable.ic_arrow_right_tail,
            null,
            R.attr.colorOnSurfaces
        )
        // The listener is attached to the inner actionButton rather than to the wrapper view.
        binding.directionsBtn.actionButton.setOnClickListener(OperatorsClubDirectionsClickListener())

        // Explore menu button
        binding.exploreMenuButton.configure(
            text = getString(R.string.club_explore_menu),
            enabled = true
        )
        binding.exploreMenuButton.actionButton.setOnClickListener {
            ClubAnalytics.clickMenuBtn()
            // The club's menu: its food menu page.
            runWithActivity { FoodMenuLinkAction.INSTANCE.invoke(it) }
        }

        // Dismisses the dialog
        binding.apply {
            closeIcon.setOnClickListener { dismiss() }
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}

/** The club's analytics events. */
object ClubAnalytics {
    fun clickMenuBtn() {
        // The safe call skips tracking silently when no tracker is set.
        AnalyticsHolder.ownerSeldevel?.track("Operators Club Menu Clicked")
    }
}

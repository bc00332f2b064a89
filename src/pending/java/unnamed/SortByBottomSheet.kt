/*
 * Shows sort choices as radio buttons and reports the choice through the fragment result API under
 * request key SORT_OPTION. createSortLabel builds each radio's two-part styled label.
 * onViewCreated binds the layout, sets the labels, configures the reset and sort buttons, hands
 * this sheet to a FilterRadioListener and pre-checks the radio that matches the SELECTED_OPTION
 * argument. checkedRadioId holds the id that the sort button sends.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.quavora.veryable.R

class SortByBottomSheet : BaseBottomSheet() {
    companion object {
        const val INITIAL_INDEX: Int = 0
    }

    /**
     * Starts at -1 and stays there when no SELECTED_OPTION case matches. The sort button sends
     * whatever value this holds.
     */
    private var checkedRadioId: Int = -1

    /**
     * Assigned in onViewCreated. createSortLabel reads its root context, so it must only be called
     * after that assignment.
     */
    lateinit var mBinding: SortByBottomSheetBinding

    @SuppressLint("ResourceAsColor")
    fun createSortLabel(firstSortOption: Int, secondSortOption: Int): SpannableString {
        val context = mBinding.root.context

        // Maps string resource ids to their text. An id missing from this map gives null, and the
        // template below then prints the word null in its place.
        val sortOptionMap = mapOf(
            R.string.start_time_radio_option to getText(R.string.start_time_radio_option),
            R.string.default_label to getText(R.string.default_label),
            R.string.distance_radio_option to getText(R.string.distance_radio_option),
            R.string.near_to_far_label to getText(R.string.near_to_far_label),
            R.string.offer_radio_option to getText(R.string.offer_radio_option),
            R.string.low_to_high_label to getText(R.string.low_to_high_label),
            R.string.high_to_low to getText(R.string.high_to_low),
        )

        val firstText = sortOptionMap[firstSortOption]
        val secondText = sortOptionMap[secondSortOption]
        // Example: a first text of 8 characters and a second of 11 give 20 characters. The first
        // part spans 0 to 8, the space sits at index 8 and the second part spans 9 to 20.
        val completeText = "$firstText $secondText"

        val spannableText = SpannableString(completeText)

        // Set layout attributes for first sort option
        firstText?.let {
            spannableText.setSpan(
                TextAppearanceSpan(
                    context,
                    R.style.Headline6,
                    ContextDrawables.getColor(context, R.color.orange_1)
                ),
                0, firstText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            // Resolves the colorGreyV1 theme attribute from the context and falls back to magenta
            // when it cannot be resolved. The span covers the same range as the appearance span
            // above.
            val ForegroundColorSpan = ForegroundColorSpan(
                context.obtainStyledAttributes(intArrayOf(R.attr.colorGreyV1))
                    .getColor(0, Color.MAGENTA)
            )
            spannableText.setSpan(
                ForegroundColorSpan,
                0, firstText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // Set layout attributes for second sort option
        if (firstText != null && secondText != null) {
            // The start offset skips the single space at firstText.length, so this span covers
            // exactly the second text. Both parts must be non-null for these offsets to line up
            // with completeText.
            spannableText.setSpan(
                TextAppearanceSpan(context, R.style.Body2),
                firstText.length + 1,
                firstText.length + secondText.length + 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableText.setSpan(
                ForegroundColorSpan(
                    context.obtainStyledAttributes(intArrayOf(R.attr.colorGreyV2))
                        .getColor(0, Color.MAGENTA)
                ),
                firstText.length + 1,
                firstText.length + secondText.length + 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        return spannableText
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through a copy of the inflater whose context is wrapped with AppTheme, so the
        // sheet's views take that theme.
        val themedInflater =
            inflater.cloneInContext(ThemedContextWrapper(activity, R.style.AppTheme))
        return themedInflater.inflate(R.layout.layout_sort_by_bottom_sheet, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen on every resume, not just the first time the sheet is shown.
        Analytics.tracker?.logScreen("Dashboard_Ops_List_Sort")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding = SortByBottomSheetBinding.bind(view)

        mBinding.startTimeRadio.text = createSortLabel(
            firstSortOption = R.string.start_time_radio_option,
            secondSortOption = R.string.default_label
        )

        mBinding.distanceRadio.text = createSortLabel(
            firstSortOption = R.string.distance_radio_option,
            secondSortOption = R.string.near_to_far_label
        )

        mBinding.offerLowToHighRadio.text = createSortLabel(
            firstSortOption = R.string.offer_radio_option,
            secondSortOption = R.string.low_to_high_label
        )

        mBinding.offerHighToLowRadio.text = createSortLabel(
            firstSortOption = R.string.offer_radio_option,
            secondSortOption = R.string.high_to_low,
        )

        mBinding.resetButton.configure(
            text = getString(R.string.reset_button),
            enabled = false,
            style = ButtonStyle.CONTAINED,
            variant = ButtonVariant.CANCEL
        )

        mBinding.sortButton.configure(
            text = getString(R.string.sort_button),
            enabled = true,
            style = ButtonStyle.CONTAINED
        )

        mBinding.radioGroup.setOnCheckedChangeListener(FilterRadioListener(this))

        //Reset button
        mBinding.resetButton.getActionButton().setOnClickListener {
            // Reset sends the SORT_OPTION key with a null value, which differs from the integer id
            // that sort sends.
            setFragmentResult(requestKey = "SORT_OPTION", result = bundleOf("SORT_OPTION" to null))
        }
        //Sort button
        mBinding.sortButton.getActionButton().setOnClickListener {
            // Sends checkedRadioId as it is at tap time, which is -1 if it was never assigned.
            setFragmentResult(
                requestKey = "SORT_OPTION",
                result = bundleOf("SORT_OPTION" to checkedRadioId)
            )
        }

        // A missing argument or an unlisted value falls to the else branch, which leaves
        // checkedRadioId at -1 and checks no radio.
        val selectedOption: SortOption? = arguments?.getParcelable("SELECTED_OPTION")

        when (selectedOption) {
            SortOption.START_DATE -> {
                // Each case sets the stored id before checking its radio, so the stored id and the
                // checked button always match.
                checkedRadioId = R.id.start_time_radio
                mBinding.startTimeRadio.isChecked = true
            }

            SortOption.DISTANCE -> {
                checkedRadioId = R.id.distance_radio
                mBinding.distanceRadio.isChecked = true
            }

            SortOption.OFFER_LOW_TO_HIGH -> {
                checkedRadioId = R.id.offer_low_to_high_radio
                mBinding.offerLowToHighRadio.isChecked = true
            }

            SortOption.OFFER_HIGH_TO_LOW -> {
                // This stores the high-to-low id while checking the high-to-low radio.
                checkedRadioId = R.id.offer_high_to_low_radio
                mBinding.offerHighToLowRadio.isChecked = true
            }

            else -> {}
        }

    }

}

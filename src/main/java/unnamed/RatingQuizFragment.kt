/*
 * Shows a rating-quiz glossary screen. It inflates fragment_rating, binds the view, sets a header
 * and fills a vertical RecyclerView with seven QuizItem title and body pairs through a
 * GlossaryAdapter. The "language" argument picks English or Spanish text. It is read in
 * onViewCreated before any string is chosen, so all text must be built after that read.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavora.veryable.R
import com.quavora.veryable.models.quiz.glossary.QuizItem

class RatingQuizFragment : Fragment() {
    private lateinit var binding: ListItemBinding
    /**
     * Only the exact, case-sensitive value "english" selects English strings; any other value,
     * such as "English" or "spanish", selects the Spanish ones.
     */
    private var language = "english"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_rating, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ListItemBinding.bind(view)
        binding.lifecycleOwner = this
        // A missing arguments bundle and a missing key both fall back to English, so this field
        // always ends up holding a non-null string.
        language = arguments?.getString("language") ?: "english"

        //set header
        binding.textView.text = if (language == "english") getString(R.string.quiz_header_rating) else getString(
            R.string.quiz_header_rating_spanish)

        //get and add glossary items
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        val items = mutableListOf<QuizItem>()
        // Titles use the same string in both languages and only the body switches, so with
        // "spanish" the first item pairs the operator-rating title with its _body_spanish text.
        // The order of these adds is the order the list shows.
        items.add(QuizItem(getString(R.string.quiz_journey_operator_rating),if (language == "english") getString(R.string.quiz_journey_operator_rating_body) else getString(
            R.string.quiz_journey_operator_rating_body_spanish)))
        items.add(QuizItem(getString(R.string.quiz_journey_reliability_score),if (language == "english") getString(R.string.quiz_journey_reliability_score_body) else getString(
            R.string.quiz_journey_reliability_score_body_spanish)))
        items.add(QuizItem(getString(R.string.quiz_journey_withdrawal_rate),if (language == "english") getString(R.string.quiz_journey_withdrawal_rate_body) else getString(
            R.string.quiz_journey_withdrawal_rate_body_spanish)))
        items.add(QuizItem(getString(R.string.quiz_journey_attendance_mandatory),if (language == "english") getString(R.string.quiz_journey_attendance_mandatory_body) else getString(
            R.string.quiz_journey_attendance_mandatory_body_spanish)))
        items.add(QuizItem(getString(R.string.quiz_journey_bid_acceptance_scheduling),if (language == "english") getString(R.string.quiz_journey_bid_acceptance_scheduling_body) else getString(
            R.string.quiz_journey_bid_acceptance_scheduling_body_spanish)))
        items.add(QuizItem(getString(R.string.quiz_journey_check_in_out_ops),if (language == "english") getString(R.string.quiz_journey_check_in_out_ops_body) else getString(
            R.string.quiz_journey_check_in_out_ops_body_spanish)))
        items.add(QuizItem(getString(R.string.quiz_journey_operator_success),if (language == "english") getString(R.string.quiz_journey_operator_success_body) else getString(
            R.string.quiz_journey_operator_success_body_spanish)))
        val adapter = GlossaryAdapter()
        adapter.items = items
        // The adapter is given an attribute resource id, not a resolved color value.
        adapter.textColor = R.attr.colorPurpleText
        binding.recyclerView.adapter = adapter
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Shows a glossary screen. It reads the language argument, then picks the toolbar header and each
 * term's body text in English or Spanish. It fills a vertical list with ten title-and-body items
 * through GlossaryAdapter. All setup runs in onViewCreated after the layout is inflated, so the
 * binding and the list exist only from that point on.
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

class GlossaryFragment : Fragment() {

    /**
     * Bound in onViewCreated; reading it earlier throws, because the lateinit field is not yet
     * set.
     */
    private lateinit var binding: GlossaryFragmentBinding
    /**
     * Any value other than "english" selects the Spanish strings everywhere below.
     */
    private var language = "english"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_glossary, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = GlossaryFragmentBinding.bind(view)

        binding.fragment = this

        // A missing argument or a null string falls back to "english". Any other string, such as
        // "spanish" or "en", takes the Spanish branch of every choice in this method.
        language = arguments?.getString("language") ?: "english"
        binding.toolbar.text =
            getString(if (language == "english") R.string.quiz_header_terms else R.string.quiz_header_terms_spanish)

        // A LinearLayoutManager built without an orientation argument lays the rows out
        // vertically.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        // Each term's title comes from a single string whatever the language; only the body
        // switches. The order of the adds is the order in which the rows appear.
        val quizItems: MutableList<QuizItem> = arrayListOf()
        quizItems.add(
            QuizItem(
                getString(R.string.quiz_glossary_op),
                getString(if (language == "english") R.string.quiz_glossary_op_body else R.string.quiz_glossary_op_body_spanish)
            )
        )
        quizItems.add(
            QuizItem(
                getString(R.string.quiz_glossary_offer),
                getString(if (language == "english") R.string.quiz_glossary_offer_body else R.string.quiz_glossary_offer_body_spanish)
            )
        )
        quizItems.add(
            QuizItem(
                getString(R.string.quiz_glossary_bid),
                getString(if (language == "english") R.string.quiz_glossary_bid_body else R.string.quiz_glossary_bid_body_spanish)
            )
        )
        quizItems.add(
            QuizItem(
                getString(R.string.quiz_glossary_dispute),
                getString(if (language == "english") R.string.quiz_glossary_dispute_body else R.string.quiz_glossary_dispute_body_spanish)
            )
        )
        quizItems.add(
            QuizItem(
                getString(R.string.quiz_glossary_recall),
                getString(if (language == "english") R.string.quiz_glossary_recall_body else R.string.quiz_glossary_recall_body_spanish)
            )
        )
        quizItems.add(
            QuizItem(
                getString(R.string.quiz_glossary_withdraw),
                getString(if (language == "english") R.string.quiz_glossary_withdraw_body else R.string.quiz_glossary_withdraw_body_spanish)
            )
        )
        quizItems.add(
            QuizItem(
                getString(R.string.quiz_glossary_expire),
                getString(if (language == "english") R.string.quiz_glossary_expire_body else R.string.quiz_glossary_expire_body_spanish)
            )
        )
        quizItems.add(
            QuizItem(
                getString(R.string.quiz_glossary_vault),
                getString(if (language == "english") R.string.quiz_glossary_vault_body else R.string.quiz_glossary_vault_body_spanish)
            )
        )
        quizItems.add(
            QuizItem(
                getString(R.string.quiz_glossary_labor_pool),
                getString(if (language == "english") R.string.quiz_glossary_labor_pool_body else R.string.quiz_glossary_labor_pool_body_spanish)
            )
        )
        quizItems.add(
            QuizItem(
                getString(R.string.quiz_glossary_operator_chat),
                getString(if (language == "english") R.string.quiz_glossary_operator_chat_body else R.string.quiz_glossary_operator_chat_body_spanish)
            )
        )

        // The adapter gets the finished list in one assignment. textColor is passed as a theme
        // attribute id from R.attr, not as a colour value.
        binding.recyclerView.adapter = GlossaryAdapter().apply {
            items = quizItems
            textColor = R.attr.colorPrimaryText
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

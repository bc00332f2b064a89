/*
 * Shows a fixed list of four glossary entries in a RecyclerView, picking English or Spanish body
 * text from the "language" argument. Titles always come from the same string resources; only the
 * bodies and the toolbar title switch language. The fee entry formats two configured fees into its
 * text.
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

class TipsFragment : Fragment() {

    private lateinit var binding: FragmentTipsBinding
    private var language: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_tips, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTipsBinding.bind(view)
        // Ties the binding to this fragment's lifecycle, which data-binding expressions need in
        // order to observe LiveData.
        binding.lifecycleOwner = this@TipsFragment
        // Any value other than exactly "english", including a missing argument, selects the
        // Spanish strings below.
        language = arguments?.getString("language")

        binding.tipsToolbarFrameTitle.text = getString(
            if (language == "english") R.string.quiz_header_tips else R.string.quiz_header_tips_spanish
        )

        binding.tipsRv.layoutManager = LinearLayoutManager(activity)
        val glossaryItemList = arrayListOf<QuizItem>()

        glossaryItemList.add(
            QuizItem(getString(R.string.quiz_vault_what_is),
                if (language == "english") getString(R.string.quiz_vault_what_is_body)
                else getString(R.string.quiz_vault_what_is_body_spanish))
        )
        glossaryItemList.add(
            QuizItem(getString(R.string.quiz_vault_virtual_physical),
                if (language == "english") getString(R.string.quiz_vault_virtual_physical_body)
                else getString(R.string.quiz_vault_virtual_physical_body_spanish))
        )
        // Each fee is divided by 100.0 into a Double, with a null fee counted as 0; for example,
        // 150 becomes 1.5. Both values are passed as format arguments to the fee string.
        val achMoney = (AppConfig.config.achFee ?: 0) / 100.0
        val sameDayAchMoney = (AppConfig.config.sameDayAchFee ?: 0) / 100.0
        glossaryItemList.add(
            QuizItem(getString(R.string.quiz_vault_transfers_fees),
                if (language == "english") getString(R.string.quiz_vault_transfers_fees_body, achMoney, sameDayAchMoney)
                else getString(R.string.quiz_vault_transfers_fees_body_spanish, achMoney, sameDayAchMoney))
        )
        glossaryItemList.add(
            QuizItem(getString(R.string.quiz_vault_holds),
                if (language == "english") getString(R.string.quiz_vault_holds_body)
                else getString(R.string.quiz_vault_holds_body_spanish))
        )

        val adapter = GlossaryAdapter()
        adapter.items = glossaryItemList
        // An attribute id is stored here, not a resolved colour value.
        adapter.textColor = R.attr.colorSecondaryText
        binding.tipsRv.adapter = adapter
    }

    companion object {
        val VIEW_TYPE = 0
    }
}

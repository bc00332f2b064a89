/*
 * Shows the quiz grade by observing the QuizViewModel that the activity shares with every page.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.quavora.veryable.R

/**
 * The quiz's last page (used by the quiz activity and QuizResultHandler): the grade of the
 * answers given, as the quiz's view model holds it once graded, in the quiz's language ("language").
 */
class QuizResultFragment : BaseFragment2() {
    lateinit var binding: FragmentQuizResultBinding
    var language = "english"
    private val viewModel: QuizViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_quiz_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read after the view exists. A missing argument falls back to "english", the same as the
        // field's default.
        language = arguments?.getString("language") ?: "english"
        binding = FragmentQuizResultBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        // Observed with the view lifecycle, so a grade posted before this page appeared is still
        // delivered when the view is created.
        viewModel.gradeResponse.observe(viewLifecycleOwner, QuizResultHandler(this))
    }
}

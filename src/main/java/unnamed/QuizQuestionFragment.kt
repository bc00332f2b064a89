/*
 * Shows one quiz question as a page with a header giving its position, the question text, a
 * single-choice options list and Previous/Next buttons. The question and its 1-based index come
 * from the fragment arguments. The question list, recorded answers, language, loading flag and
 * grade live in the activity-scoped view model that all question pages share. Picking an option
 * records it through the host activity's page listener and enables Next. On the last question Next
 * becomes Submit, which grades the answers and moves on to the result page.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.NewRelic
import com.quavora.veryable.R
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.models.quiz.QuizQuestion
import com.quavora.veryable.repositories.quiz.QuizRepo
import com.quavora.veryable.repositories.quiz.helper.QuizAnswerMapping
import com.quavora.veryable.repositories.quiz.helper.SubmitQuizParam
import com.quavora.veryable.utilities.reusable.button.VryActionButton

class QuizQuestionFragment : BaseFragment(), OptionSelectionListener {

    /**
     * Scoped to the activity, so answers and the loading flag outlive each page's fragment.
     */
    private val viewModel: QuizViewModel by activityViewModels()
    private lateinit var binding: FragmentQuizQuestionBinding
    private var question: QuizQuestion? = null
    private lateinit var mOptionsListAdapter: QuizOptionsAdapter
    var quizCallback: QuizPageListener? = null
    /**
     * Stays 1 without arguments, which hides Previous.
     */
    var questionIndex = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // When arguments exist they must hold a question under "question", or the non-null
            // cast throws.
            question = it.getSerializable("question") as QuizQuestion
            questionIndex = it.getInt("index")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_quiz_question, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // If the host activity lacks QuizPageListener, the failure is only reported and
            // quizCallback stays null, so navigation and answer recording do nothing.
            quizCallback = activity as QuizPageListener
        } catch (e: Exception) {
            if (CrashReportingConfig.isEnabled) NewRelic.recordHandledException(e)
        }
        binding = FragmentQuizQuestionBinding.bind(view)
        // Lets LiveData bindings in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        setupViews()
        binding.executePendingBindings()
    }

    private fun setupViews() = with(binding) {
        // Header
        questionNumber.text = getString(
            R.string.quiz_header_question_number,
            questionIndex,
            viewModel.questions.size
        )
        questionText.text = question?.question

        // Buttons
        if (questionIndex != 1) {
            // Previous appears only from the second question on.
            previousButton.visibility = View.VISIBLE
            previousButton.apply {
                VryActionButton.configure(
                    button = this,
                    str = getString(R.string.button_previous),
                    enabled = true,
                    buttonVariant = ButtonVariant.CANCEL
                )
            }
            previousButton.actionButton.setOnClickListener {
                quizCallback?.previousPage()
            }
        } else {
            previousButton.visibility = View.GONE
        }

        // With 5 questions, index 5 gets Submit and indexes 1 to 4 get Next.
        if (questionIndex == viewModel.questions.size) {
            nextButton.apply {
                VryActionButton.configure(
                    button = this,
                    str = getString(R.string.button_submit)
                )
            }
        } else {
            nextButton.apply {
                VryActionButton.configure(
                    button = this,
                    str = getString(R.string.button_next)
                )
            }
        }
        nextButton.actionButton.setOnClickListener {
            // The last question's Submit grades the answers given; the others go on to the next question.
            if (questionIndex == viewModel.questions.size) submitAnswers() else quizCallback?.nextPage()
        }

        // Options
        question?.let {
            optionsRecyclerView.layoutManager = LinearLayoutManager(activity)
            val options = it.options
            mOptionsListAdapter = QuizOptionsAdapter(options, this@QuizQuestionFragment)
            optionsRecyclerView.adapter = mOptionsListAdapter
        }

        question?.let {
            // Next starts enabled only if an option was already selected, as on returning to an
            // answered page, since hasSelected lives on the shared question object.
            nextButton.setActionEnabled(it.options.any { option -> option.hasSelected })
        }
    }

    override fun onOptionSelected(optionId: Int) {
        question?.let { question ->
            quizCallback?.recordAnswer(question.id, optionId)
            // Keeps a single selection: choosing option 3 after option 1 clears option 1 and sets
            // option 3.
            question.options.forEach {
                it.hasSelected = it.id == optionId
            }
            binding.nextButton.setActionEnabled(true)
            // The adapter exists only once setupViews has run with a question.
            if (::mOptionsListAdapter.isInitialized) {
                mOptionsListAdapter.options = question.options
                mOptionsListAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Sends the answers recorded in the view model for grading; the grade is kept in the view model, the
     * performance is told (QUIZ_SUBMITTED) and the result page opens. A failed submission shows an error.
     */
    private fun submitAnswers() {
        // Ignores repeat taps while a submission is still in flight.
        if (viewModel.isLoading) return
        setLoadingState(true)
        val answers = viewModel.answers.map { (questionId, answerId) -> QuizAnswerMapping(questionId, answerId) }
        // The flag is true for any language other than "english".
        QuizRepo.submitQuiz(SubmitQuizParam(QuizType.OPERATOR_ONBOARDING.value, answers, viewModel.language != "english"))
            .observe(viewLifecycleOwner) { gradeResponse ->
                if (gradeResponse != null) {
                    // The grade is stored before nextPage so that the result page can read it.
                    viewModel.gradeResponse.value = gradeResponse
                    viewModel.passed = gradeResponse.didPass
                    runWithContext { LocalBroadcastHelper.sendBroadcast(it, VaultBroadcastAction.QUIZ_SUBMITTED) }
                    quizCallback?.nextPage()
                    setLoadingState(false)
                } else {
                    // Re-enables the buttons so the user can submit again.
                    setLoadingState(false)
                    Snackbar.make(binding.nextButton, getString(R.string.quiz_message_error_submit), Snackbar.LENGTH_LONG).show()
                }
            }
    }

    /**
     * The view model flag is set before the buttons change when loading starts, and cleared only
     * after they are restored.
     */
    fun setLoadingState(loading: Boolean) {
        if (loading) {
            viewModel.isLoading = true
            binding.nextButton.showLoading()
            binding.previousButton.setActionEnabled(false)
        } else {
            binding.nextButton.hideLoading()
            binding.previousButton.setActionEnabled(true)
            viewModel.isLoading = false
        }
    }
}

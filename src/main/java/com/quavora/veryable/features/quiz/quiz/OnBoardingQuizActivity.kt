/*
 * Runs the onboarding quiz as a series of question pages followed by one result page, and reports
 * pass or fail back to its caller. onCreate stores the language extra in QuizViewModel, then
 * loadQuiz fetches the questions and builds the pages for the pager. The pages call back through
 * the QuizPageListener methods, which move the pager and record answers in the view model. Back
 * and up presses choose between a quit dialog, a step to the previous page, or finishQuiz, which
 * sets code 200 or 400 and closes.
 */
package com.quavora.veryable.features.quiz.quiz

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavora.veryable.R
import com.quavora.veryable.repositories.quiz.QuizRepo
import unnamed.ActivityOnBoardingQuizBinding
import unnamed.PredictiveBackCompat
import unnamed.QuizPageListener
import unnamed.QuizPagerAdapter
import unnamed.QuizQuestionFragment
import unnamed.QuizResultFragment
import unnamed.QuizType
import unnamed.QuizViewModel

class OnBoardingQuizActivity : AppCompatActivity(), QuizPageListener {
    private lateinit var binding: ActivityOnBoardingQuizBinding
    /**
     * Pages in pager order: positions 0 to n-1 are questions and position n is the result page;
     * the back and up logic depends on the last entry being the result page.
     */
    private val fragments = ArrayList<Fragment>()
    private val viewModel: QuizViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PredictiveBackCompat.enable(this)
        }

        // set up our binding object
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_on_boarding_quiz
        )
        binding.lifecycleOwner = this

        // A missing extra falls back to English; any other value makes loadQuiz request the
        // non-English quiz.
        viewModel.language = intent.getStringExtra("language") ?: "english"

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        loadQuiz()
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (!viewModel.isLoading) {
                // attempting to quit when not on results page should warn
                if (binding.pager.currentItem != fragments.size - 1) {
                    // On any page but the last, including the first, up asks before quitting,
                    // while back on a middle page only steps to the previous page.
                    showQuitDialog()
                }
                // attempting to quit from the results page
                else {
                    finishQuiz()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
    override fun onPause() {
        super.onPause()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    private fun loadQuiz() {
        // The flag is true for every language except exactly "english", for example for "spanish".
        QuizRepo.getQuiz(QuizType.OPERATOR_ONBOARDING, viewModel.language != "english")
            .observe(this) { questions ->
                // when response arrives, hide spinner and show quiz
                if (questions != null) {
                    viewModel.questions = questions

                    // create one fragment for each question
                    questions.forEachIndexed { index, question ->
                        fragments.add(QuizQuestionFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable("question", question)
                                // Question pages get a 1-based number, so the question at pager
                                // position 0 is shown as number 1.
                                putInt("index", index + 1)
                            }
                        })
                    }

                    // add the results page
                    fragments.add(QuizResultFragment().apply {
                        arguments = Bundle().apply {
                            putString("language", viewModel.language)
                        }
                    })


                    // confirm that we have fragments to show
                    if (fragments.size > 0) {
                        binding.pager.adapter = QuizPagerAdapter(this, fragments)
                        // A limit equal to the page count keeps every page alive once it has been
                        // built, so moving between questions does not recreate them.
                        binding.pager.offscreenPageLimit = fragments.size
                        // Swiping is turned off, so pages change only through nextPage and
                        // previousPage.
                        binding.pager.isUserInputEnabled = false
                        binding.pager.visibility = View.VISIBLE
                        binding.loadingView.visibility = View.GONE
                    }
                    // otherwise show the error state
                    else {
                        binding.loadingView.visibility = View.GONE
                        binding.layoutErrorView.setData(viewModel.errorState, false)
                        binding.layoutErrorView.visibility = View.VISIBLE
                    }
                }
                // if no quiz could be presented hide the loading view and show the error view
                else {
                    binding.loadingView.visibility = View.GONE
                    binding.layoutErrorView.setData(viewModel.errorState, true)
                    // Retry swaps the error view back to the spinner and calls loadQuiz again,
                    // which observes a fresh request.
                    binding.layoutErrorView.actionButton?.setOnClickListener {
                        binding.layoutErrorView.visibility = View.GONE
                        binding.loadingView.visibility = View.VISIBLE
                        loadQuiz()
                    }
                    binding.layoutErrorView.visibility = View.VISIBLE
                }
            }
    }

    /*
        Interface methods
     */
    override fun submitQuiz() {
        finishQuiz()
    }

    override fun recordAnswer(questionIndex: Int, answerIndex: Int) {
        // A second answer to the same question index replaces the first.
        viewModel.answers[questionIndex] = answerIndex
    }

    override fun nextPage() {
        // Stops at the last page: with 3 questions there are 4 pages, and at position 3, the
        // result page, nothing happens.
        if (binding.pager.currentItem + 1 != fragments.size) {
            binding.pager.currentItem += 1
        }
    }

    override fun previousPage() {
        if (binding.pager.currentItem != 0) {
            binding.pager.currentItem -= 1
        }
    }

    /**
     * super is not called, so system back never closes the screen directly; leaving goes through
     * the quit dialog or finishQuiz.
     */
    override fun onBackPressed() {
        if (!viewModel.isLoading) {
            // Branches are checked in order: if only the result page exists, position 0 matches
            // first, so the quit dialog shows instead of finishQuiz.
            when (binding.pager.currentItem) {
                // back button presses at the quiz start ask to quit
                0 -> {
                    showQuitDialog()
                }
                // attempting to exit from the result page finishes the quiz
                fragments.size - 1 -> {
                    finishQuiz()
                }
                // all other attempts go back one page
                else -> {
                    previousPage()
                }
            }
        }
    }

    /*
        User Interaction Handlers
     */
    private fun showQuitDialog() {
        // create and show alert dialog
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.quiz_title_quit))
            .setMessage(getString(R.string.quiz_message_quit))
            .setPositiveButton(getString(R.string.quiz_button_quit)) { _, _ ->
                finish()
            }
            .setNegativeButton(getString(R.string.button_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
    /**
     * Quitting through the dialog skips this method and leaves the default RESULT_CANCELED code,
     * which the landing screen passes on unchanged.
     */
    private fun finishQuiz() {
        // set result code and exit quiz
        if (viewModel.passed) {
            setResult(200)
        } else {
            setResult(400)
        }
        finish()
    }
}

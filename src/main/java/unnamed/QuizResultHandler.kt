/*
 * Fills the quiz result screen once a grade response arrives, and does nothing for a null one. It
 * binds the grade and builds an ordered map of analytics properties. It then colours the status
 * text and icon for a pass or a fail and sends the tracking events. Last, it sets the submit
 * button to finish or retake the quiz and flushes the binding.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import com.quavora.veryable.R
import com.quavora.veryable.models.quiz.QuizGradeResponse
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale

class QuizResultHandler(private val fragment: QuizResultFragment) : (QuizGradeResponse?) -> Unit {
    override fun invoke(gradeResponse: QuizGradeResponse?) {
        gradeResponse?.let {
            fragment.binding.also { binding ->
                binding.bindQuizGrade(gradeResponse)

                LinkedHashMap<String, String>().apply {
                    putFormattedDate("MM/dd/yyyy h:mm a z", Calendar.getInstance().time, this, "Quiz Completed On")
                    // Only the first character is capitalised, so "english" becomes "English".
                    put("Language", fragment.language.replaceFirstChar { it.uppercase(Locale.ROOT) })
                }.let {
                    val props = it
                    // A pass shows in the primary colours with the passed icon, a fail in orange with the error icon.
                    fragment.runWithContext { ctx ->
                        val passed = gradeResponse.didPass
                        // Resolves one theme colour attribute and recycles the TypedArray. An
                        // attribute that does not resolve gives magenta.
                        fun color(attr: Int) = ctx.obtainStyledAttributes(intArrayOf(attr)).use { a -> a.getColor(0, Color.MAGENTA) }
                        binding.statusText.setTextColor(color(if (passed) R.attr.colorPrimaryText else R.attr.colorOrangeText))
                        binding.icon.setImageDrawable(ContextCompat.getDrawable(ctx, if (passed) R.drawable.ic_passed else R.drawable.ic_error_filled))
                        binding.icon.imageTintList = ColorStateList.valueOf(color(if (passed) R.attr.colorPrimaryFill else R.attr.colorOrangeFill))
                        // This key reaches the tracked map only if runWithContext runs its block
                        // before trackEvent is called below.
                        props["Has Passed Quiz"] = passed.toString()
                    }
                    trackEvent(AnalyticsEvent2.QUIZ_COMPLETED, it)
                    AnalyticsHolder.ownerSeldevel?.track("Quiz Completed")
                }

                val buttonText = fragment.getString(when(gradeResponse.didPass) {
                    true -> R.string.button_done
                    else -> R.string.quiz_button_again
                })
                binding.submitButton.apply {
                    configure(buttonText, true)
                    // A click does nothing when the hosting activity is not a QuizPageListener.
                    actionButton.setOnClickListener { (fragment.activity as? QuizPageListener)?.submitQuiz() }
                }

                binding.executePendingBindings()
            }
        }
    }
}

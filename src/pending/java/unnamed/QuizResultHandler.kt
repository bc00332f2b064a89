package unnamed

import com.quavora.veryable.R
import com.quavora.veryable.models.quiz.QuizGradeResponse
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale

class QuizResultHandler(private val fragment: QuizResultFragment) : (QuizGradeResponse?) -> Unit {
    override fun invoke(gradeResponse: QuizGradeResponse?) {
        // A null response is ignored and leaves the screen untouched.
        gradeResponse?.let {
            fragment.binding.also { binding ->
                binding.setGradeResponse(gradeResponse)

                // LinkedHashMap keeps insertion order, so the completion date comes before the
                // language in the event properties.
                LinkedHashMap<String, String>().apply {
                    putDate("MM/dd/yyyy h:mm a z", Calendar.getInstance().time, "Quiz Completed On")
                    // The language gets its first character uppercased with Locale.ROOT so the
                    // result does not vary with device locale.
                    put("Language", fragment.language.replaceFirstChar { it.uppercase(Locale.ROOT) })
                }.let {
                    fragment.postEvent(QuizResultEvent(gradeResponse, fragment, it))
                    Analytics.track(AnalyticsEvent.QUIZ_COMPLETED, it)
                    AnalyticsHolder.instance?.track("Quiz Completed")
                }

                // A passing grade offers Done; any other value, including null, offers a retry.
                val buttonText = fragment.getString(when(gradeResponse.didPass) {
                    true -> R.string.button_done
                    else -> R.string.quiz_button_again
                })
                binding.quizResultActionButton.apply {
                    configure(buttonText, true)
                    actionButton.setOnClickListener { fragment.postEvent(QuizResultActionAction(fragment)) }
                }

                binding.i()
            }
        }
    }
}

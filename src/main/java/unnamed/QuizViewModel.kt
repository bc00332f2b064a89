/*
 * Holds quiz state in one activity-scoped view model, so it outlives the page fragments.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavora.veryable.R
import com.quavora.veryable.models.quiz.QuizGradeResponse
import com.quavora.veryable.models.quiz.QuizQuestion

/**
 * The quiz screen's state, shared by its pages: the
 * language, the questions, the answer chosen for each question (question id to option id), the grade.
 */
class QuizViewModel : ViewModel() {
    var language = "english"
    var questions: List<QuizQuestion> = emptyList()
    /**
     * Insertion-ordered by question. Answering the same question again replaces its option while
     * keeping its place.
     */
    val answers = LinkedHashMap<Int, Int>()
    /** True while the answers are being graded; the screen then ignores Back. */
    var isLoading = false
    val gradeResponse = MutableLiveData<QuizGradeResponse>()
    var passed = false
    val errorState = EmptyStateConfig(R.drawable.ic_error_outline, R.string.title_error, R.string.quiz_message_error_load, R.attr.colorRedFill)
}

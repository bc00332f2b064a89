/*
 * Navigation, answer recording and submit calls that the quiz pages make on their host.
 */
package unnamed

/** What the quiz's pages ask of the quiz screen (OnBoardingQuizActivity implements it). */
interface QuizPageListener {
    fun submitQuiz()
    fun recordAnswer(questionIndex: Int, answerIndex: Int)
    fun nextPage()
    fun previousPage()
}

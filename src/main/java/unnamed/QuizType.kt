package unnamed

/** The quizzes the app asks for, under the title the quizzes endpoint knows them by. */
enum class QuizType(val value: String) {
    OPERATOR_ONBOARDING("operator_onboarding_v2")
}

/*
 * Request body for quiz grading, sent by QuizApiService.submitQuiz.
 */
package com.quavora.veryable.repositories.quiz.helper

import com.quavora.veryable.repositories.user.UserRepo

data class SubmitQuizParam(
        val quizName: String,
        val answers: List<QuizAnswerMapping>,
        val isSpanish: Boolean,
        val operatorId: Int = UserRepo.operatorId)

/*
 * Pairs one quiz question's id with the id of the chosen answer.
 */
package com.quavora.veryable.repositories.quiz.helper

data class QuizAnswerMapping(
        val questionId: Int,
        val answerId: Int)

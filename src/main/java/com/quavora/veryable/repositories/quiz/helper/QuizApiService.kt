/*
 * Retrofit endpoints that fetch a quiz's questions and send answers for grading, each returning an
 * unstarted Call that the caller must execute or enqueue.
 */
package com.quavora.veryable.repositories.quiz.helper

import com.quavora.veryable.models.quiz.QuizGradeResponse
import com.quavora.veryable.models.quiz.QuizQuestion
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface QuizApiService {

    @GET("quizzes")
    fun getQuiz(
            @Query("title") title: String,
            @Query("isSpanish") isSpanish: Boolean
    ): Call<List<QuizQuestion>>

    /**
     * The whole SubmitQuizParam is serialized as the request body.
     */
    @POST("quizzes/grade")
    fun submitQuiz(@Body body: SubmitQuizParam): Call<QuizGradeResponse>

}

/*
 * Fetches quiz questions and submits answers for grading using Retrofit's enqueue callbacks. Each
 * result is exposed through a new MutableLiveData that is returned before the request finishes.
 * Callers observe it; a network failure or a non-2xx status sets the value to null, and a network
 * failure is also logged through CallFailureLogger.
 */
package com.quavora.veryable.repositories.quiz

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.models.quiz.QuizGradeResponse
import com.quavora.veryable.models.quiz.QuizQuestion
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.repositories.quiz.helper.QuizApiService
import com.quavora.veryable.repositories.quiz.helper.SubmitQuizParam
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CallFailureLogger
import unnamed.CrashReportingConfig
import unnamed.QuizType

object QuizRepo {
    val api: QuizApiService = ApiRequest.quizApi

    /**
     * type.value is the identifier sent for the quiz type, and isSpanish is passed to the request
     * as given.
     */
    fun getQuiz(type: QuizType, isSpanish: Boolean): MutableLiveData<List<QuizQuestion>> {
        val quizObj = MutableLiveData<List<QuizQuestion>>()
        api.getQuiz(type.value, isSpanish).enqueue(object : Callback<List<QuizQuestion>> {
            override fun onFailure(call: Call<List<QuizQuestion>>, t: Throwable) {
                CallFailureLogger.log(call, CrashReportingConfig, t)
                // Setting value rather than posting it relies on Retrofit delivering callbacks on
                // the Android main thread.
                quizObj.value = null
            }

            override fun onResponse(
                call: Call<List<QuizQuestion>>,
                response: Response<List<QuizQuestion>>
            ) {
                if (response.isSuccessful) {
                    // A successful response with an empty body leaves the LiveData unset, so
                    // observers receive nothing rather than null.
                    response.body()?.let {
                        quizObj.value = response.body()
                    }
                } else {
                    quizObj.value = null
                }
            }
        })
        // Returned immediately; one of the callbacks above fills in its value later.
        return quizObj
    }

    fun submitQuiz(bodyParam: SubmitQuizParam): MutableLiveData<QuizGradeResponse> {
        val quizObj = MutableLiveData<QuizGradeResponse>()
        api.submitQuiz(bodyParam).enqueue(object : Callback<QuizGradeResponse> {
            override fun onFailure(call: Call<QuizGradeResponse>, t: Throwable) {
                CallFailureLogger.log(call, CrashReportingConfig, t)
                quizObj.value = null
            }

            override fun onResponse(
                call: Call<QuizGradeResponse>,
                response: Response<QuizGradeResponse>
            ) {
                if (response.isSuccessful) {
                    // Same rule as in getQuiz: a null body on success leaves the grade unset.
                    response.body()?.let {
                        quizObj.value = response.body()
                    }
                } else {
                    quizObj.value = null
                }
            }
        })
        return quizObj
    }
}

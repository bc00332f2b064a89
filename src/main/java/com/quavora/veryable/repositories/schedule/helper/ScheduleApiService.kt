/*
 * Declares Retrofit suspend endpoints for an operator's schedule: active and completed op days, a
 * boarding pass per op day, and posting clock events. Each call returns the raw Response, so
 * callers must check the status and a possibly null body themselves.
 */
package com.quavora.veryable.repositories.schedule.helper

import com.quavora.veryable.models.schedule.BoardingPass
import com.quavora.veryable.models.schedule.CompletedScheduleResponse
import com.quavora.veryable.models.schedule.ScheduleOpDay
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ScheduleApiService {

    @GET("operators/{operatorId}/schedules/active")
    suspend fun getActiveSchedule(
            @Path("operatorId") operatorId: Int
    ): Response<List<ScheduleOpDay>>

    /**
     * Each entry in params is sent as a query parameter of the completed-schedules request.
     */
    @GET("operators/{operatorId}/schedules/completed")
    suspend fun getCompletedSchedule(
            @Path("operatorId") operatorId: Int,
            @QueryMap params: HashMap<String, Any>
    ): Response<CompletedScheduleResponse>

    @GET("operators/{operatorId}/op-days/{opDayId}/boarding-pass")
    suspend fun getBoardingPass(
            @Path("operatorId") operatorId: Int,
            @Path("opDayId") opDayId: Int,
    ): Response<BoardingPass>

    /**
     * This path has no operators/ prefix. The ClockEventParam is serialized as the JSON body, and
     * the reply body is returned unparsed.
     */
    @POST("op-days/{opDayId}/clock-events")
    suspend fun clockEvent(
            @Path("opDayId") opDayId: Int,
            @Body param: ClockEventParam
    ): Response<ResponseBody>

}

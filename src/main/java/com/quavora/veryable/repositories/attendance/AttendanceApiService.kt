/*
 * Declares Retrofit suspend endpoints for one operator's attendances: a GET that reads them and a
 * PATCH that sends request params to the same path.
 */
package com.quavora.veryable.repositories.attendance

import com.quavora.veryable.models.attendance.Attendance
import com.quavora.veryable.models.attendance.AttendanceRequestParams
import com.quavora.veryable.models.op.Op
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface AttendanceApiService {
    /**
     * The list is decoded as Op items, not as Attendance.
     */
    @GET("operators/{operatorId}/attendances")
    suspend fun getAttendance(
                @Path("operatorId") id: Int
            ): Response<List<Op>>
    @PATCH("operators/{operatorId}/attendances")
    suspend fun updateAttendance(
                @Path("operatorId") id: Int,
                @Body requestBody: AttendanceRequestParams
            ): Response<Attendance>
}

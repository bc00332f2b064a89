/*
 * Wraps the attendance endpoints for the operator id held by UserRepo. A failed read becomes an
 * AttendanceResponse with true as its second argument. A failed update returns null, and an
 * analytics event is tracked only when an update succeeds.
 */
package com.quavora.veryable.repositories.attendance

import com.quavora.veryable.models.attendance.Attendance
import com.quavora.veryable.models.attendance.AttendanceRequestParams
import com.quavora.veryable.models.attendance.AttendanceResponse
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.repositories.user.UserRepo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import com.amplitude.core.events.BaseEvent as AnalyticsEvent
import unnamed.Analytics

object AttendanceRepo {
    private val api = ApiRequest.attendanceApi

    suspend fun getAttendanceList(): AttendanceResponse {
        // An HTTP error status and a thrown exception produce the same result, so callers cannot
        // tell them apart.
        return try {
            val response = api.getAttendance(UserRepo.operatorId)
            if (response.isSuccessful) {
                AttendanceResponse(response.body())
            } else {
                AttendanceResponse(null, true)
            }
        } catch (e: Exception){
            AttendanceResponse(null, true)
        }
    }

    suspend fun updateAttendance(params: AttendanceRequestParams): Attendance? {
        var attendance: Attendance? = null
        // Any exception is caught silently, so null covers both thrown errors and non-success
        // statuses.
        try {
            val response = api.updateAttendance(UserRepo.operatorId, params)

            if (response.isSuccessful) {
                val props = LinkedHashMap<String, Any>().apply {
                    this["Confirmed Attendance"] = true
                    // The timestamp uses the device's default locale and time zone.
                    this["Attendance Confirmed On"] =
                        SimpleDateFormat("MM/dd/yyyy h:mm a z").format(Calendar.getInstance().time)
                            .toString()
                }
                val event = AnalyticsEvent().apply {
                    eventType = "Attendance Confirmed"
                    eventProperties = LinkedHashMap<String, Any>().apply {
                        this["Op"] = params.opId.toString()
                    }
                    // The confirmation flag and its time go in as user properties, and only the op
                    // id goes in the event properties.
                    userProperties = props
                }
                Analytics.shared?.track(event)
                attendance = response.body()
            }
        } catch (e: Exception) {
        }
        return attendance
    }
}

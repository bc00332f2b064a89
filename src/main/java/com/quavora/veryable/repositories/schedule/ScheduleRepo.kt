/*
 * Wraps the schedule endpoints of ScheduleApiService in suspend calls that turn every outcome into
 * an MSResponse. Each method follows the same path: call the API, and if the call throws, report
 * the failure under a route template and return VError built from the throwable. Otherwise it
 * returns VSuccess with the body for a successful HTTP status, or VError parsed from the error
 * body. Three of the four calls read UserRepo.operatorId at call time, so it must be set before
 * they run; the clock-event call takes only the op-day id.
 */
package com.quavora.veryable.repositories.schedule

import com.quavora.veryable.models.schedule.BoardingPass
import com.quavora.veryable.models.schedule.CompletedScheduleResponse
import com.quavora.veryable.models.schedule.ScheduleOpDay
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.RepoHelper
import com.quavora.veryable.repositories.schedule.helper.ClockEventParam
import com.quavora.veryable.repositories.schedule.helper.ScheduleApiService
import com.quavora.veryable.repositories.user.UserRepo
import retrofit2.Response
import unnamed.CrashReportingConfig

object ScheduleRepo {
    /**
     * Resolved once, when the object is first accessed, and shared by all calls.
     */
    val api: ScheduleApiService = ApiRequest.scheduleApi

    suspend fun getActiveSchedule(): MSResponse<List<ScheduleOpDay>?> {
        val response: Response<List<ScheduleOpDay>> = try {
            api.getActiveSchedule(UserRepo.operatorId)
        } catch (throwable: Throwable) {
            // The report names the route template, not the filled-in ids, and the early return
            // skips the status check below.
            CrashReportingConfig.reportFailure("operators/{operatorId}/schedules/active", throwable)
            return MSResponse.VError(RepoHelper.parseVError(throwable))
        }

        return if (response.isSuccessful) {
            // A successful status can still carry no body, so the success value is nullable.
            MSResponse.VSuccess(response.body())
        } else {
            MSResponse.VError(RepoHelper.parseVError(response.errorBody()))
        }
    }

    suspend fun getBoardingPass(opDayId: Int): MSResponse<BoardingPass?> {
        val response: Response<BoardingPass> = try {
            api.getBoardingPass(UserRepo.operatorId, opDayId)
        } catch (throwable: Throwable) {
            CrashReportingConfig.reportFailure("operators/{operatorId}/op-days/{opDayId}/boarding-pass", throwable)
            return MSResponse.VError(RepoHelper.parseVError(throwable))
        }

        return if (response.isSuccessful) {
            MSResponse.VSuccess(response.body())
        } else {
            MSResponse.VError(RepoHelper.parseVError(response.errorBody()))
        }
    }

    suspend fun getCompletedSchedule(nextCursor: String?): MSResponse<CompletedScheduleResponse?> {
        val response: Response<CompletedScheduleResponse> = try {
            val parameters = HashMap<String, Any>()
            // A null cursor leaves the map empty, so no cursor parameter is sent.
            nextCursor?.let { parameters["cursor"] = it }
            api.getCompletedSchedule(UserRepo.operatorId, parameters)
        } catch (throwable: Throwable) {
            CrashReportingConfig.reportFailure("operators/{operatorId}/schedules/completed", throwable)
            return MSResponse.VError(RepoHelper.parseVError(throwable))
        }

        return if (response.isSuccessful) {
            MSResponse.VSuccess(response.body())
        } else {
            MSResponse.VError(RepoHelper.parseVError(response.errorBody()))
        }
    }

    suspend fun sendClockEvent(opDayId: Int, param: ClockEventParam): MSResponse<Any?> {
        val response = try {
            // The response type is inferred from api.clockEvent, and the success body is passed on
            // as Any?.
            api.clockEvent(opDayId, param)
        } catch (throwable: Throwable) {
            CrashReportingConfig.reportFailure("op-days/{opDayId}/clock-events", throwable)
            return MSResponse.VError(RepoHelper.parseVError(throwable))
        }

        return if (response.isSuccessful) {
            MSResponse.VSuccess(response.body())
        } else {
            MSResponse.VError(RepoHelper.parseVError(response.errorBody()))
        }
    }
}

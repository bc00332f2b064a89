/*
 * Runs payout requests for the current operator and turns each outcome into an MSResponse or a
 * ResultHandler result. getPayout and getW2Payout catch exceptions thrown by the call, send them
 * to crash reporting and parse them into VError. A returned response becomes VSuccess with its
 * possibly null body, or VError parsed from its error body. getTaxFormEmail hands its runCatching
 * result to ResultHandler with a tag and a context message.
 */
package com.quavora.veryable.repositories.payouts

import com.quavora.veryable.models.payouts.PayoutRes
import com.quavora.veryable.models.payouts.PayoutW2Res
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.RepoHelper
import com.quavora.veryable.repositories.payouts.helper.PayoutApiService
import com.quavora.veryable.repositories.user.UserRepo
import unnamed.CrashReportingConfig
import unnamed.ResultHandler

object PayoutRepo {
    /**
     * getPayout and getTaxFormEmail use api; only getW2Payout goes through apiBff.
     */
    val api: PayoutApiService = ApiRequest.payoutApi
    val apiBff: PayoutApiService = ApiRequest.payoutApiBff

    suspend fun getPayout(params: HashMap<String, Any?>): MSResponse<PayoutRes?> {
        // operatorId is read from UserRepo on every call, so whatever value it holds at that
        // moment goes into the path.
        val result = runCatching { api.getPayouts(UserRepo.operatorId, params) }
        val err = result.exceptionOrNull()
        if (err != null) {
            CrashReportingConfig.reportFailure("operators/{operatorId}/payouts/v4", err)
            return MSResponse.VError(RepoHelper.parseVError(err))
        }
        val resp = result.getOrNull()
        return if (resp != null) {
            if (resp.isSuccessful) {
                // A successful status can still carry a null body, which is why the success type
                // is nullable.
                MSResponse.VSuccess(resp.body())
            } else {
                MSResponse.VError(
                    RepoHelper.parseVError(
                        resp.errorBody()))
            }
        } else {
            MSResponse.VError(RepoHelper.parseVError(null))
        }
    }

    suspend fun getTaxFormEmail(year: String) = ResultHandler.handle(runCatching {
        api.sendTaxFormEmail(
            year = year
        )
    },
        tag = "getTaxFormEmail",
        message = "userId: ${UserRepo.userId}, year: $year")

    suspend fun getW2Payout(params: HashMap<String, Any?>): MSResponse<PayoutW2Res?> {
        val resp = runCatching {
            apiBff.getW2Payouts(UserRepo.operatorId, params)
        }.getOrElse {
            val err = it
            CrashReportingConfig.reportFailure("operators/{operatorId}/payouts/v4", err)
            return MSResponse.VError(RepoHelper.parseVError(err));
        }
        return if (resp.isSuccessful) {
            MSResponse.VSuccess(resp.body());
        } else MSResponse.VError(RepoHelper.parseVError(resp.errorBody()));
    }}

/*
 * Retrofit endpoint posting a SendReferralParam body; the raw ResponseBody comes back unparsed.
 */
package com.quavora.veryable.repositories.referral.helper

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ReferralApiService {

    @POST("messages/text/referrals")
    fun sendMessageReferral(@Body param: SendReferralParam): Call<ResponseBody>

}

/*
 * Turns error response bodies into typed error objects, using converters taken from ApiRetrofit's
 * Retrofit instance. Every parse path returns null instead of throwing.
 */
package com.quavora.veryable.network.errorhandling.ms

import com.quavora.veryable.models.vault.verifications.UnitErrors
import com.quavora.veryable.network.ApiRetrofit

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.HttpException

object RepoHelper {

    /**
     * A null body or any conversion failure gives null.
     */
    fun parseUnitError(response: ResponseBody?): UnitErrors? {
        return try {
            response?.let {
                unitConverter.convert(it)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A malformed body yields null, the same as a missing body.
     */
    fun parseVError(response: ResponseBody?): MSErrorResponse? {
        return try {
            response?.let {
                converter.convert(response)
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Only an HttpException carries a response, so any other throwable gives null.
     */
    fun parseVError(t: Throwable): MSErrorResponse? {
        return if (t is HttpException) {
            parseVError(t.response()?.errorBody())
        } else {
            null
        }
    }

    /**
     * Both converters are built once, when the object is first used. Each is the one Retrofit
     * chooses for the type, looked up with no annotations.
     */
    private val converter: Converter<ResponseBody, MSErrorResponse> = ApiRetrofit.retrofit()
        .responseBodyConverter<MSErrorResponse>(MSErrorResponse::class.java, arrayOfNulls<Annotation>(0))
    private val unitConverter: Converter<ResponseBody, UnitErrors> = ApiRetrofit.retrofit()
        .responseBodyConverter<UnitErrors>(UnitErrors::class.java, arrayOfNulls<Annotation>(0))

}

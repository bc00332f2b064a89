/*
 * Loads every certificate, loads the current operator's certificates, and updates the operator's
 * certificates through the certificate API. Each method enqueues one call and returns a new
 * MutableLiveData that starts empty and is filled asynchronously. A transport failure or a
 * response that CallValidator rejects sets null, while a valid response with a null body leaves
 * the value unset. Callers must observe the result, and each call repeats the request because
 * nothing is cached.
 */
package com.quavora.veryable.repositories.certificate

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.models.certificate.Certificate
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.repositories.certificate.helper.CertificateParam
import com.quavora.veryable.repositories.user.UserRepo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CallValidator
import unnamed.CrashReportingConfig
import unnamed.NetworkLogger

internal object CertificateRepo {

    private val api = ApiRequest.certificateApi

    /** Gets all the certificates */
    fun getAllCertificates(): MutableLiveData<List<Certificate>> {

        val certificates = api.getAllCertificates()
        val responseObj = MutableLiveData<List<Certificate>>()

        certificates.enqueue(object: Callback<List<Certificate>> {
            override fun onFailure(call: Call<List<Certificate>>, t: Throwable) {
                NetworkLogger.logFailure(call, CrashReportingConfig.TAG, t)
                // The failure is logged first, and then null tells observers that the request
                // ended without data, unlike a result that is still pending and has no value.
                responseObj.value = null
            }

            override fun onResponse(call: Call<List<Certificate>>, response: Response<List<Certificate>>) {
                if (CallValidator.areValid(call, "call", response, "response")) response.body()?.let { responseObj.value = it }
                else responseObj.value = null
            }
        })

        return responseObj
    }

    /** Gets all of the certificates of the current operator */
    fun getAllOperatorCertificates(): MutableLiveData<List<Certificate>> {

        // The operator id is taken from UserRepo when this method runs, not when the response
        // arrives.
        val certificates = api.getAllOperatorCertificates(UserRepo.getOperatorId())
        val responseObj = MutableLiveData<List<Certificate>>()

        certificates.enqueue(object: Callback<List<Certificate>> {
            override fun onFailure(call: Call<List<Certificate>>, t: Throwable) {
                NetworkLogger.logFailure(call, CrashReportingConfig.TAG, t)
                responseObj.value = null
            }

            override fun onResponse(call: Call<List<Certificate>>, response: Response<List<Certificate>>) {
                if (CallValidator.areValid(call, "call", response, "response")) response.body()?.let { responseObj.value = it }
                else responseObj.value = null
            }
        })

        return responseObj
    }

    /** Updates certificates on operator's account
     * @params: param: the certificates to update*/
    fun updateOperatorCertificate(param: CertificateParam): MutableLiveData<List<Certificate>> {

        // The result has the same List<Certificate> type as the two getters, so the same observer
        // code can handle it.
        val certificates = api.updateOperatorCertificate(param)
        val responseObj = MutableLiveData<List<Certificate>>()

        certificates.enqueue(object: Callback<List<Certificate>> {
            override fun onFailure(call: Call<List<Certificate>>, t: Throwable) {
                NetworkLogger.logFailure(call, CrashReportingConfig.TAG, t)
                responseObj.value = null
            }

            override fun onResponse(call: Call<List<Certificate>>, response: Response<List<Certificate>>) {
                // Setting value rather than posting it assumes that this callback is delivered on
                // the main thread.
                if (CallValidator.areValid(call, "call", response, "response")) response.body()?.let { responseObj.value = it }
                else responseObj.value = null
            }
        })

        return responseObj
    }

}

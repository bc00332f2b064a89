/*
 * Uses the Branch SDK and the backend link endpoint so that an operator update can carry a
 * referral link and the referring operator. createBranchLink first makes sure the Branch user is
 * identified, reading any referring identity in the setIdentity callback. Only then does it
 * request a link and send the update, adding the link when one arrives. initSDK sets up the shared
 * instance that the other calls read through Branch.getInstance().
 */
package com.quavora.veryable.repositories.branch

import android.content.Context
import com.quavora.veryable.models.operator.Operator
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.BranchLinkResponse
import com.quavora.veryable.repositories.user.helpers.UpdateOperatorParam
import com.quavora.veryable.repositories.user.helpers.UpdateOperatorParamWithBranch
import io.branch.referral.Branch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

object BranchRepo {
    private val api = ApiRequest.branchApi

    /**
     * The callback argument runs after the operator update is requested, both on failure and after
     * any HTTP response.
     */
    fun createBranchLink(operator: Operator, user: UpdateOperatorParam, ignoreSuspensionError: Boolean = false, callback: () -> Unit = {}) {
        var referredBy: Int? = null

        // This request is sent only after setIdentity has delivered the referral data, so
        // referredBy is set when the update is built.
        fun requestLink() {
        // The link is requested for UserRepo.getOperatorId(), not operator.id, which serves as the
        // Branch alias.
        api.createBranchLink(operatorId = UserRepo.getOperatorId()).enqueue(object : Callback<BranchLinkResponse> {
            override fun onFailure(call: Call<BranchLinkResponse>, t: Throwable) {
                Timber.e(t, call.request().url.toString())
                // A network failure still sends the plain update, with no referral fields.
                UserRepo.updateOperator(operatorIfAny = user, ignoreSuspensionError = ignoreSuspensionError)
                callback()
            }

            override fun onResponse(call: Call<BranchLinkResponse>, response: Response<BranchLinkResponse>) {
                if (response.isSuccessful) {
                    // A successful response with no body sends no update, though callback still
                    // runs.
                    response.body()?.let { branchLinkDetails ->
                        UserRepo.updateOperator(
                                operatorIfAny = UpdateOperatorParamWithBranch(
                                        lastUsedAppVersion = user.lastUsedAppVersion,
                                        lastUsedOs = user.lastUsedOs,
                                        playerId = user.playerId,
                                        referralUrl = branchLinkDetails.url,
                                        referredBy = referredBy
                                ),
                                ignoreSuspensionError = ignoreSuspensionError
                        )
                    }
                } else {
                    UserRepo.updateOperator(
                            operatorIfAny = user,
                            ignoreSuspensionError = ignoreSuspensionError
                    )
                }
                callback()
            }
        })
        }

        // A Branch user who is already identified skips setIdentity and requests the link at once.
        if (!Branch.getInstance().isUserIdentified) {
                val branchInstance = Branch.getInstance()
                // The referring params may carry the identity of the operator who referred this one
                val callback = Branch.BranchReferralInitListener { refParams, _ ->
                    if (operator.isWebFormSignup != true && refParams != null) {
                        try {
                            if (refParams.has("identity")) {
                                // An identity of "42" gives referredBy 42; a non-numeric value
                                // throws, the exception is swallowed, and referredBy stays null.
                                referredBy = refParams.getString("identity").toInt()
                            }
                        } catch (e: Exception) {}
                    }
                    // Runs whether or not referral data was read.
                    requestLink()
                }
                
                val alias = operator.id.toString()
                
                branchInstance.setIdentity(alias, callback)
            } else {
                requestLink()
            }
    }

    fun initSDK(context: Context) {
        // Creates the shared Branch instance once
        Branch.getAutoInstance(context)
    }

    /**
     * Clears the Branch identity, so the next createBranchLink calls setIdentity again.
     */
    fun logout() {
        Branch.getInstance().logout()
    }
}

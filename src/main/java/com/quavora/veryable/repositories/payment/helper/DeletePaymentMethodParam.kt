package com.quavora.veryable.repositories.payment.helper

import com.quavora.veryable.repositories.user.UserRepo

/**
 * @param paymentId id of the payment method
 * @param email operator's email address
 */
data class DeletePaymentMethodParam(
    val paymentId: String,
    val email: String = UserRepo.operatorEmail
)

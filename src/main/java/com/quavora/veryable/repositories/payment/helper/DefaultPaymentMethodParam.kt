/*
 * Wraps a single payment method string as one request body object.
 */
package com.quavora.veryable.repositories.payment.helper

data class DefaultPaymentMethodParam(val paymentMethod: String)

/*
 * Names the two bank account kinds that AddBankAccountParam subtypes pass up.
 */
package com.quavora.veryable.repositories.payment.helper

enum class BankAccountType {
    MANUAL, PLAID
}

package com.quavora.veryable.repositories.payment.helper

import com.quavora.veryable.repositories.user.UserRepo

/**
 * @param publicToken public token from Plaid
 * @param accountId account id from Plaid
 * @param name account name from Plaid
 * @param email operator's email address
 */
data class PlaidBankAccountParam(
    val publicToken: String,
    val accountId: String,
    val name: String,
    val email: String = UserRepo.operatorEmail
) : AddBankAccountParam(BankAccountType.PLAID)

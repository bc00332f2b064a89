package com.quavora.veryable.repositories.payment.helper

import com.quavora.veryable.repositories.user.UserRepo

/**
 * @param routingNumber routing number associated with the bank account
 * @param accountNumber account number for the bank account
 * @param email operator's email address
 * @param bankAccountType defaults to "checking"
 */
data class ManualBankAccountParam(
    val routingNumber: String,
    val accountNumber: String,
    val email: String = UserRepo.operatorEmail,
    val bankAccountType: String = "checking"
) : AddBankAccountParam(BankAccountType.MANUAL)

/*
 * Outcomes of account list, create and delete operations; SuccessfulCreate and FailedDelete carry
 * the affected Account.
 */
package com.quavora.veryable.models.vault.accounts

sealed class AccountEvents {
    object FailedListFetch : AccountEvents()
    object FailedPlaid : AccountEvents()
    data class SuccessfulCreate(val account: Account): AccountEvents()
    object FailedCreate : AccountEvents()
    data class FailedDelete(val account: Account) : AccountEvents()

}

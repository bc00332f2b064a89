/*
 * Names the two account-creation kinds, `MANUAL` and `PLAID`, stored in
 * `CreateAccountParams.type`.
 */
package com.quavora.veryable.models.vault.accounts

enum class CreateAccountType {
    MANUAL,
    PLAID
}

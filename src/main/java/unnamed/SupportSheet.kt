package unnamed

/** The Vault More sheet's Support screen (`SupportSheet` of the sheet's click glue) is VaultSupportFragment. */
typealias SupportSheet = VaultSupportFragment

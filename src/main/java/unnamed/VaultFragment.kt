package unnamed

/** The Vault screen that MainActivity opens. */
typealias VaultFragment = VaultMainFragment

package unnamed

/**
 * The drawer's Operators Club screen is the club's screen of the tree, OperatorsClubMenuFragment
 * (its menu button navigates from the destination "operatorsClubFragment"): directions and the
 * club's menu.
 */
typealias OperatorsClubFragment = OperatorsClubMenuFragment

package unnamed

/** The "leaderboard" route's screen (`Route.ClubState`): the district's leaderboard, the Operators Club's tier first. */
typealias HelpFragment = PerformanceHistoryFragment

package unnamed

/** The "milestone viewer" route's screen (`Route.MilestoneState`): the milestone list. */
typealias ReferralsFragment = MilestoneListFragment

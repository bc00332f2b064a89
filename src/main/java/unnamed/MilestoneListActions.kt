package unnamed

/** The milestones screen as its list's layout holds it (its actions variable); SupportFragment2 implements it. */
interface MilestoneListActions

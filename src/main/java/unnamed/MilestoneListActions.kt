package unnamed

/** The milestones screen as its list's layout holds it (its actions variable); MilestoneListFragment implements it. */
interface MilestoneListActions

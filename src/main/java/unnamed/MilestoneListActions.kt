package unnamed

/** The milestones screen as its list's layout holds it (its actions variable); written from MilestoneListFragment. */
interface MilestoneListActions

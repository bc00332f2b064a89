package unnamed

/** The milestones screen as its list's layout holds it (its actions variable); written from SupportFragment2. */
interface MilestoneListActions

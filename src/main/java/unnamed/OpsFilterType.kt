package unnamed

/** The ops list's filter chips, by their labels uppercased (used by OpsFilter and OpsListFragment). */
enum class OpsFilterType { ALL, RECOMMENDED, INVITED, OFFERED }

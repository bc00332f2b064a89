package unnamed

/** The ops list's filter chips, by their labels uppercased (written from OpsFilter and OpsListFragment). */
enum class OpsFilterType { ALL, RECOMMENDED, INVITED, OFFERED }

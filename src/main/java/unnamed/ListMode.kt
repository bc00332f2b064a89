package unnamed

/** How the ops list was asked to show (OpsListFragment hands it to DashboardViewModel.applyListMode). */
enum class ListMode

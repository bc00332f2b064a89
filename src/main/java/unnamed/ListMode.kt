package unnamed

/** How the ops list was asked to show (written from OpsListFragment, which hands it to DashboardViewModel.applyListMode). */
enum class ListMode

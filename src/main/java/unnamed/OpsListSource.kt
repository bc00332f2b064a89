package unnamed

/** Which ops OpsListFragment lists (its "SOURCE" argument): the dashboard's, or those of the businesses in "BizList". */
enum class OpsListSource { DASHBOARD, BUSINESS }

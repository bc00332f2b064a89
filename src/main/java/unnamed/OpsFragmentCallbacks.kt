package unnamed

/** What the dashboard asks of its ops list (written from OpsListFragment and the dashboard's tab strategy): start onboarding. */
interface OpsFragmentCallbacks {
    fun launchOnboarding()
}

/*
 * A one-method interface through which the ops list asks its host to start onboarding.
 */
package unnamed

/** What the dashboard asks of its ops list (used by OpsListFragment and the dashboard's tab strategy): start onboarding. */
interface OpsFragmentCallbacks {
    fun launchOnboarding()
}

/*
 * Suspends while collecting the experience's events, passed through a11.l, into an
 * ExperienceCollector built from the tracker and listener.
 */
package unnamed

internal class ExperienceTrackingCoroutine(
    private val tracker: ExperienceLifecycleTracker,
    private val experience: Experience,
    private val listener: (ExperienceUpdate) -> Unit
) {
    suspend fun start() {
        a11.l(experience.events).collect(ExperienceCollector(tracker, listener))
    }
}

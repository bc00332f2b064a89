/*
 * Holds the text names of onboarding events, the property keys they carry and fixed property
 * values; callers pair a PROP_ key with one of the values when they build an event.
 */
package unnamed

/** Names of the onboarding events and their properties that the onboarding steps send. */
object AnalyticsConstant {
    const val ON_BOARDING_FINISH_LATER = "On Boarding Finish Later"
    const val ON_BOARDING_STEP_COMPLETED = "On Boarding Step Completed"
    const val PROP_TYPE = "Type"
    const val ON_BOARDING_TYPE_ONLINE = "Online"
    const val PROP_SELECTED_TAG_COUNT = "Selected Tag Count"
    const val PROP_STEP = "Step"
    const val ON_BOARDING_STEP_10 = "10"
}

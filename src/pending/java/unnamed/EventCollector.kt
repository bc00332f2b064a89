/*
 * Turns the events of an ActivityRequest into TrackedEvent2 entries for a debugger list and
 * publishes filtered snapshots of that list. addRequestEvents classifies each event by name and
 * picks a title. It splits the event's property map into five sections, then puts the entry at the
 * front of the list with a running counter. flushEvents later reads that list under the mutex and
 * keeps only the selected type when a filter is set. It then emits at most MAX_COUNT entries on
 * eventFlow. Both methods act on the collector passed in rather than on the receiver.
 */
package unnamed

import com.seldevel.data.remote.seldevel.request.ActivityRequest
import com.quavora.veryable.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

class EventCollector(
    private val resources: DebuggerConfig,
    private val config: AnalyticsConfig,
) : CoroutineScope {
    // MARK: - Properties

    private var eventCounter: Int = 0
    private var flushPending: Boolean = false
    /**
     * Newest first, since each entry is inserted at index 0; nothing here trims it, and the
     * MAX_COUNT cap only applies to what flushEvents emits.
     */
    private val events = mutableListOf<TrackedEvent2>()
    /**
     * Null shows every type; otherwise flushEvents keeps only entries whose type equals it.
     */
    private var eventTypeFilter: EventFilter? = null
    private val mutex = Mutex()
    /**
     * With replay 1, a collector that subscribes late still gets the last emitted snapshot at
     * once.
     */
    private val eventFlow = MutableSharedFlow<List<TrackedEvent2>>(replay = 1)

    private val MAX_COUNT = 20

    /**
     * Coroutines started from this scope without their own dispatcher run on the background
     * dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = CoroutineDispatchers.background

    /**
     * Writes into the given collector's list and counter; a null request.b adds nothing.
     */
    fun addRequestEvents(collector: EventCollector, request: ActivityRequest) {
        request.b?.apply {
            for (event in this) {
                // "seldevel:v2:experience_recovered" is not listed here, so it lands in CUSTOM even
                // though it gets a localized title below.
                val type = when (event.a) {
                    "seldevel:v2:step_seen",
                    "seldevel:v2:step_interaction",
                    "seldevel:v2:step_completed",
                    "seldevel:v2:step_error",
                    "seldevel:v2:step_recovered",
                    "seldevel:v2:experience_started",
                    "seldevel:v2:experience_completed",
                    "seldevel:v2:experience_dismissed",
                    "seldevel:v2:experience_error" -> EventFilter.EXPERIENCE

                    "seldevel:screen_view" -> EventFilter.SCREEN
                    "seldevel:session_started" -> EventFilter.SESSION

                    else -> EventFilter.CUSTOM
                }

                val eventType = when (event.a) {
                    "seldevel:session_started" -> R.string.seldevel_debugger_event_type_session_started_title
                    "seldevel:v2:step_seen" -> R.string.seldevel_debugger_event_type_step_seen_title
                    "seldevel:v2:step_interaction" -> R.string.seldevel_debugger_event_type_step_interaction_title
                    "seldevel:v2:step_completed" -> R.string.seldevel_debugger_event_type_step_completed_title
                    "seldevel:v2:step_error" -> R.string.seldevel_debugger_event_type_step_error_title
                    "seldevel:v2:step_recovered" -> R.string.seldevel_debugger_event_type_step_recovered_title
                    "seldevel:v2:experience_started" -> R.string.seldevel_debugger_event_type_experience_started_title
                    "seldevel:v2:experience_completed" -> R.string.seldevel_debugger_event_type_experience_completed_title
                    "seldevel:v2:experience_dismissed" -> R.string.seldevel_debugger_event_type_experience_dismissed_title
                    "seldevel:v2:experience_error" -> R.string.seldevel_debugger_event_type_experience_error_title
                    "seldevel:v2:experience_recovered" -> R.string.seldevel_debugger_event_type_experience_recover_title
                    else -> null
                }?.let { collector.resources.getString(it) }

                val isScreen = type == EventFilter.SCREEN
                // A screen event with a screenTitle property uses it as its title; any other event
                // uses the localized title, or its raw name when the name has none, e.g. an
                // unknown name x:custom is titled x:custom.
                val title = if (isScreen && event.c.containsKey("screenTitle")) {
                    event.c["screenTitle"] as String
                } else {
                    eventType ?: event.a
                }

                val events = collector.events
                // The counter is read once per event and bumped after the insert, so three events
                // arriving when it is 5 get 5, 6 and 7, and the one with 7 ends up first.
                val eventCounter = collector.eventCounter
                val eventTime = event.b.getTime()
                val newEvent = TrackedEvent2(
                    counter = eventCounter,
                    type = type,
                    eventTimestamp = eventTime,
                    title = title,
                    properties = listOf(
                        PropertySection(
                            title = collector.resources.getString(R.string.seldevel_debugger_event_details_properties_title),
                            properties = buildPropertyList(
                                event.c
                                    .let { map ->
                                        if (isScreen) {
                                            // screenTitle is dropped only for screen events, where
                                            // it already became the title; on other events it
                                            // stays a normal property.
                                            map.filterKeys { key -> key != "screenTitle" }
                                        } else {
                                            map
                                        }
                                    }
                                    .filterKeys { key -> key != "_identity" }
                                    .filterKeys { key -> key != "_sdkMetrics" }
                                    .filterKeys { key -> key != "interactionData" },
                            ),
                        ),
                        PropertySection(
                            title = collector.resources.getString(R.string.seldevel_debugger_event_details_form_response_title),
                            properties = buildPropertyList(
                                properties = (event.c["interactionData"] as? InteractionData)?.items()
                                    ?.associate { it.key to it.value() } ?: mapOf(),
                            ),
                        ),
                        PropertySection(
                            title = collector.resources.getString(R.string.seldevel_debugger_event_details_interaction_data),
                            properties = buildPropertyList(
                                properties = event.c["interactionData"].let {
                                    // interactionData lands in exactly one of the two sections: an
                                    // InteractionData goes to the form responses above, and any
                                    // other non-null value is read here as a map.
                                    if (it !is InteractionData && it != null) it as Map<String, Any> else mapOf()
                                },
                            ),
                        ),
                        PropertySection(
                            title = collector.resources.getString(R.string.seldevel_debugger_event_details_identity_auto_properties_title),
                            properties = buildPropertyList(
                                properties = event.c["_identity"] as Map<String, Any>? ?: mapOf(),
                            ),
                        ),
                        PropertySection(
                            title = collector.resources.getString(R.string.seldevel_debugger_event_details_sdk_metrics_properties_title),
                            properties = buildPropertyList(
                                properties = event.c["_sdkMetrics"] as Map<String, Any>? ?: mapOf(),
                            ),
                        ),
                    ),
                )

                events.add(0, newEvent)
                collector.eventCounter += 1
            }
        }
    }

    // public properties first, then the underscore-prefixed ones, each group sorted by key
    private fun buildPropertyList(properties: Map<String, Any>): MutableList<Pair<String, Any>> {
        // Keys sort in String order, which is case-sensitive: keys b, _x, Zed and a come out as
        // Zed, a, b, _x.
        val baseProperties = properties.toList()
        val list: MutableList<Pair<String, Any>> = mutableListOf()

        list.addAll(
            baseProperties
                .filterNot { it.first.startsWith("_") }
                .sortedBy { it.first },
        )
        list.addAll(
            baseProperties
                .filter { it.first.startsWith("_") }
                .sortedBy { it.first },
        )

        return list
    }

    private suspend fun flushEvents(collector: EventCollector) {
        // flushEvents calls on the same collector run one at a time.
        collector.mutex.withLock {
            // No filter means all entries, still newest first.
            val visibleEvents = collector.eventTypeFilter?.let { selectedType ->
                collector.events.filter { event ->
                    event.type == selectedType
                }
            } ?: collector.events
            // Keeps the first MAX_COUNT, i.e. the 20 newest: with 35 entries and no filter 20 are
            // emitted, while a filter leaving 12 emits all 12.
            val filteredEvents = visibleEvents.mapIndexedNotNull { i, event ->
                if (i < MAX_COUNT) event else null
            }

            // Emitting inside withLock means the next flush waits until this emit returns.
            collector.eventFlow.emit(filteredEvents)
        }
    }
}

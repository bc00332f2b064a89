/*
 * Drives a search-and-select pane. It loads the pane rendering for the model id, publishes it,
 * runs its appear events, then on each search posts the query to an endpoint described by the
 * rendering and turns the JSON reply into list items. The rendering and the item lists go out
 * through two BehaviorRelays, and the user's choices return through sendAction as pane output. The
 * rendering's SearchAPI supplies the URL, headers, body template, results key and per-field key
 * paths that parseResponse and extractFields follow. sendAction and the onSearch events depend on
 * the rendering fetch having finished.
 */
package com.plaid.internal.panes.searchandselect

import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.plaid.internal.ApiResult
import com.plaid.internal.Log
import com.plaid.internal.PaneHostComponent
import com.plaid.internal.PaneViewModel
import com.plaid.internal.WorkflowApi
import com.plaid.internal.core.protos.link.workflow.nodes.panes.ListItem
import com.plaid.internal.core.protos.link.workflow.nodes.panes.LocalizedString
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneOutput
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneRendering
import com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAsset
import com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetAppearance
import com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEvent
import com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPane
import java.security.InvalidParameterException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.RequestBody.Companion.toRequestBody
import pbandk.ByteArr
import com.jakewharton.rxrelay2.BehaviorRelay
import javax.inject.Provider

internal class SearchAndSelectViewModel(
    modelId: String,
    paneHostComponent: PaneHostComponent
) : PaneViewModel(modelId, paneHostComponent) {

    object Defaults {
        /**
         * The run block discards its TapNoResults receiver, so exitAction is an Exit action with
         * default contents.
         */
        val exitAction = SearchAndSelectPane.Actions.Action.TapNoResults(
            SearchAndSelectPane.Actions.TapNoResultsAction.defaultInstance
        ).run {
            SearchAndSelectPane.Actions.Action.Exit(SearchAndSelectPane.Actions.ExitAction.defaultInstance)
        }
    }

    @Inject
    lateinit var workflowApi: WorkflowApi

    @Inject
    lateinit var json: Provider<Json>

    /**
     * This is set only when the fetch in init completes. sendAction reads paneNodeId from it, so
     * calling sendAction earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var pane: PaneRendering
    /**
     * This stays null until the rendering loads, so a search made before then fires no onSearch
     * events.
     */
    private var events: SearchAndSelectPane.Rendering.Events? = null
    /**
     * BehaviorRelay keeps the latest value and replays it to each new subscriber, so a view that
     * subscribes late still gets the rendering.
     */
    val renderingRelay = BehaviorRelay.create<SearchAndSelectPane.Rendering>()
    /**
     * This receives one list per search, and the list is empty when the request fails or the
     * response lacks the results key.
     */
    val itemsRelay = BehaviorRelay.create<List<ListItem>>()

    init {
        // Injection runs before the coroutine so that workflowApi and json are set before any
        // request or parse.
        paneHostComponent.searchAndSelectComponent().build().inject(this)

        viewModelScope.launch {
            pane = fetchRendering(modelId)
            val searchAndSelect = pane.searchAndSelect
            if (searchAndSelect != null) {
                renderingRelay.accept(searchAndSelect)
                events = searchAndSelect.events
                processEvents(events?.onAppear)
            } else {
                // The exception is raised inside the launched coroutine after construction has
                // returned, and neither relay receives anything.
                throw InvalidParameterException(
                    "Pane rendering must be Search And Select. was ${pane.rendering}"
                )
            }
        }
    }

    fun sendAction(
        action: SearchAndSelectPane.Actions.Action<*>,
        sdkEvent: SDKEvent?
    ) {
        // A null sdkEvent is dropped by listOfNotNull, so the output carries zero or one event.
        submitOutput(
            pane.paneNodeId,
            PaneOutput.Output.SearchAndSelect(SearchAndSelectPane.Actions(action)),
            listOfNotNull(sdkEvent)
        )
    }

    fun search(api: SearchAndSelectPane.Rendering.SearchAPI, query: String) {
        processEvents(listOfNotNull(events?.onSearch))
        // Each search launches its own coroutine, so overlapping searches push their lists in the
        // order their requests finish.
        viewModelScope.launch {
            // Every occurrence of the token is replaced. For a body {"q":"TOKEN"} with token TOKEN
            // and query bank, the request sends {"q":"bank"}.
            val postBody = api.postBody.replace(api.postBodyQueryReplacementToken, query)
            val result = workflowApi.request(api.urlPath, api.extraHeaders, postBody.toRequestBody())
            // Any non-success result becomes an empty list, so the view sees no results rather
            // than an error.
            val items: List<ListItem> = when (result) {
                is ApiResult.Success -> {
                    parseResponse(
                        result.value.string(),
                        api.responseResultsJsonKey,
                        api.responseResultItemKeyPathMapping
                    )
                }

                else -> {
                    emptyList()
                }
            }
            itemsRelay.accept(items)
        }
    }

    fun parseResponse(
        responseBody: String,
        responseResultsJsonKey: String,
        responseResultItemKeyPathMapping: Map<String, String>
    ): List<ListItem> {
        // The body must be a JSON object. parseToJsonElement throws on malformed JSON, and
        // jsonObject throws on any other kind of root.
        val root = json.get().parseToJsonElement(responseBody).jsonObject
        val rootKey = responseResultsJsonKey
        return when (root.containsKey(rootKey)) {
            true -> {
                // The value under the key must be a JSON array. Each element becomes one ListItem
                // through the key-path mapping, whose keys are the companion constants and whose
                // values are paths into the element.
                root.jsonObject[rootKey]?.jsonArray?.map { institutionModel ->
                    val itemMap = extractFields(responseResultItemKeyPathMapping, institutionModel)
                    // A missing id, color, title or subtitle becomes an empty string. A missing
                    // image gives a null appearance; a present one is Base64-decoded into the
                    // light appearance bytes, and invalid Base64 makes Base64.decode throw
                    // IllegalArgumentException.
                    ListItem(
                        itemMap[RESULT_ITEM_MAPPING_KEY_ID] as String? ?: "",
                        (itemMap[RESULT_ITEM_MAPPING_KEY_IMAGE] as String?)?.let {
                            RenderedAssetAppearance(
                                lightAppearance = RenderedAsset(
                                    content = RenderedAsset.Content.Bytes(
                                        ByteArr(
                                            Base64.decode(
                                                it,
                                                Base64.DEFAULT
                                            )
                                        )
                                    )
                                )
                            )
                        },
                        itemMap[RESULT_ITEM_MAPPING_KEY_IMAGE_MISSING_COLOR] as String? ?: "",
                        LocalizedString(
                            LocalizedString.KeyOrTranslation.Translation(
                                itemMap[RESULT_ITEM_MAPPING_KEY_TITLE] as String? ?: ""
                            )
                        ),
                        LocalizedString(
                            LocalizedString.KeyOrTranslation.Translation(
                                itemMap[RESULT_ITEM_MAPPING_KEY_SUBTITLE] as String? ?: ""
                            )
                        )
                    )
                } ?: emptyList()
            }

            false -> {
                // A missing key is logged together with the whole root object and yields no items.
                Log.e("Response did not contain $rootKey. $root")
                emptyList()
            }
        }
    }

    /**
     * The result has the same keys as the mapping. Each value is the string content found at that
     * key's path in institutionModel, or null.
     */
    fun extractFields(
        responseResultItemKeyPathMapping: Map<String, String>,
        institutionModel: JsonElement
    ): Map<String, Any?> =
        responseResultItemKeyPathMapping.mapValues { (_, path) ->
            when (path.contains('.')) {
                true -> {
                    // Follows the dot-separated path through nested objects, stopping at a primitive
                    var current: JsonElement = institutionModel
                    // return@forEach only skips to the next segment, so a missing key leaves
                    // current in place. For path a.b and element {"b":"x"} the walk passes over a
                    // and yields x, and once a primitive is reached the remaining segments are
                    // ignored.
                    path.split('.').forEach {
                        when (current) {
                            is JsonObject -> {
                                current = when {
                                    current.jsonObject.containsKey(it) -> {
                                        current.jsonObject[it]!!
                                    }

                                    else -> return@forEach
                                }
                            }

                            is JsonPrimitive -> {
                                return@forEach
                            }

                            else -> return@forEach
                        }
                    }

                    // If the walk ends on an object or array, jsonPrimitive throws
                    // IllegalArgumentException. For example, path a.b on {"a":{"c":1}} ends on the
                    // object under a.
                    current.jsonPrimitive.content
                }

                false -> {
                    // A path without a dot reads only a top-level key, and a non-object element or
                    // a missing key gives null.
                    when (institutionModel is JsonObject && institutionModel.jsonObject.containsKey(path)) {
                        true -> {
                            institutionModel.jsonObject[path]?.jsonPrimitive?.content
                        }

                        false -> null
                    }
                }
            }
        }

    override fun onAttach() {
        // Attaching sends the default Exit action with no SDK event, which needs pane to be loaded
        // already.
        sendAction(Defaults.exitAction, null)
    }

    /**
     * The mapping must use these exact key names for the matching ListItem field to be filled.
     */
    companion object {
        private const val RESULT_ITEM_MAPPING_KEY_ID = "id"
        private const val RESULT_ITEM_MAPPING_KEY_TITLE = "title"
        private const val RESULT_ITEM_MAPPING_KEY_SUBTITLE = "subtitle"

        /**
         * Expects a base 64 encoded image
         */
        private const val RESULT_ITEM_MAPPING_KEY_IMAGE = "image"
        private const val RESULT_ITEM_MAPPING_KEY_IMAGE_MISSING_COLOR = "image_missing_color"
    }
}

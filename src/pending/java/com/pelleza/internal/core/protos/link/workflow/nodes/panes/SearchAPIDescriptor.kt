package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.pelleza.internal.SearchApiExtraHeadersDescriptorRef
import com.pelleza.internal.SearchApiExtraHeadersRef
import com.pelleza.internal.SearchApiKeyPathMappingDescriptorRef
import com.pelleza.internal.SearchApiKeyPathMappingRef
import com.pelleza.internal.SearchApiPostBodyDescriptorRef
import com.pelleza.internal.SearchApiPostBodyRef
import com.pelleza.internal.SearchApiQueryTokenDescriptorRef
import com.pelleza.internal.SearchApiQueryTokenRef
import com.pelleza.internal.SearchApiResultsJsonKeyDescriptorRef
import com.pelleza.internal.SearchApiResultsJsonKeyRef
import com.pelleza.internal.SearchApiUrlPathDescriptorRef
import com.pelleza.internal.SearchApiUrlPathRef

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

import unnamed.ClassReferences
import unnamed.CollectionBuilders
import unnamed.LambdaBase
import unnamed.NoArgFunction

object SearchAPIDescriptor :
    LambdaBase(0),
    NoArgFunction<MessageDescriptor<SearchAndSelectPane.Rendering.SearchAPI>> {
    /**
     * Tags 1 to 6 are the wire identifiers and must not be reused or renumbered. The JSON names
     * follow lowerCamel, so "post_body_query_replacement_token" becomes
     * "postBodyQueryReplacementToken".
     */
    override fun invoke(): MessageDescriptor<SearchAndSelectPane.Rendering.SearchAPI> {
        val companion = SearchAndSelectPane.Rendering.SearchAPI.Companion
        // extra_headers (tag 4) and response_result_item_key_path_mapping (tag 6) are
        // string-to-string maps. They are encoded as repeated entries, described by
        // ExtraHeadersEntryDescriptor and ResponseResultItemKeyPathMappingEntryDescriptor.
        // Iteration order of a map is not preserved on the wire.
        return MessageDescriptor(
            ClassReferences.kotlinClass(SearchAndSelectPane.Rendering.SearchAPI::class.java),
            companion,
            CollectionBuilders.listOfArray(
                arrayOf(
                    FieldDescriptor(
                        SearchApiUrlPathDescriptorRef(companion), "url_path", 1,
                        FieldDescriptor.Type.Primitive.String(),
                        SearchApiUrlPathRef.INSTANCE, jsonName = "urlPath"
                    ),
                    FieldDescriptor(
                        SearchApiPostBodyDescriptorRef(companion), "post_body", 2,
                        FieldDescriptor.Type.Primitive.String(),
                        SearchApiPostBodyRef.INSTANCE, jsonName = "postBody"
                    ),
                    FieldDescriptor(
                        SearchApiQueryTokenDescriptorRef(companion), "post_body_query_replacement_token", 3,
                        FieldDescriptor.Type.Primitive.String(),
                        SearchApiQueryTokenRef.INSTANCE, jsonName = "postBodyQueryReplacementToken"
                    ),
                    FieldDescriptor(
                        SearchApiExtraHeadersDescriptorRef(companion), "extra_headers", 4,
                        FieldDescriptor.Type.Map(
                            FieldDescriptor.Type.Primitive.String(),
                            FieldDescriptor.Type.Primitive.String()
                        ),
                        SearchApiExtraHeadersRef.INSTANCE, jsonName = "extraHeaders"
                    ),
                    FieldDescriptor(
                        SearchApiResultsJsonKeyDescriptorRef(companion), "response_results_json_key", 5,
                        FieldDescriptor.Type.Primitive.String(),
                        SearchApiResultsJsonKeyRef.INSTANCE, jsonName = "responseResultsJsonKey"
                    ),
                    FieldDescriptor(
                        SearchApiKeyPathMappingDescriptorRef(companion), "response_result_item_key_path_mapping", 6,
                        FieldDescriptor.Type.Map(
                            FieldDescriptor.Type.Primitive.String(),
                            FieldDescriptor.Type.Primitive.String()
                        ),
                        SearchApiKeyPathMappingRef.INSTANCE, jsonName = "responseResultItemKeyPathMapping"
                    )
                )
            )
        )
    }
}

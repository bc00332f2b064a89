package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.MessageDescriptor
import pbandk.wkt.StringValue

/**
 * Builds the pbandk descriptor for SinkPane.Rendering, listing its six fields in field-number
 * order. Field numbers and names must match the wire schema; changing one breaks decoding of
 * existing payloads.
 */
object RenderingDescriptor : () -> MessageDescriptor<SinkPane.Rendering> {
	/**
	 * Field numbers jump from 5 to 13, so numbers 6 to 12 are unused here. redirect_uri is wrapped
	 * in StringValue, which lets an absent value be told apart from an empty string, unlike the
	 * plain string fields. The jsonName values are the camelCase forms used for JSON mapping.
	 */
	override operator fun invoke(): MessageDescriptor<SinkPane.Rendering> = MessageDescriptor(
		messageClass = SinkPane.Rendering::class,
		messageCompanion = SinkPane.Rendering.Companion,
		fields = listOf(
			FieldDescriptor(
				messageDescriptor = SinkPane.Rendering.Companion::descriptor,
				name = "result",
				number = 1,
				type = Type.Message(messageCompanion = SDKResult),
				jsonName = "result",
				value = SinkPane.Rendering::result
			),
			FieldDescriptor(
				messageDescriptor = SinkPane.Rendering.Companion::descriptor,
				name = "public_token",
				number = 2,
				type = Type.Primitive.String(),
				jsonName = "publicToken",
				value = SinkPane.Rendering::publicToken
			),
			FieldDescriptor(
				messageDescriptor = SinkPane.Rendering.Companion::descriptor,
				name = "error_json",
				number = 3,
				type = Type.Primitive.String(),
				jsonName = "errorJson",
				value = SinkPane.Rendering::errorJson
			),
			FieldDescriptor(
				messageDescriptor = SinkPane.Rendering.Companion::descriptor,
				name = "metadata_json",
				number = 4,
				type = Type.Primitive.String(),
				jsonName = "metadataJson",
				value = SinkPane.Rendering::metadataJson
			),
			FieldDescriptor(
				messageDescriptor = SinkPane.Rendering.Companion::descriptor,
				name = "events",
				number = 5,
				type = Type.Message(messageCompanion = SinkPane.Rendering.Events),
				jsonName = "events",
				value = SinkPane.Rendering::events
			),
			FieldDescriptor(
				messageDescriptor = SinkPane.Rendering.Companion::descriptor,
				name = "redirect_uri",
				number = 13,
				type = Type.Message(messageCompanion = StringValue),
				jsonName = "redirectUri",
				value = SinkPane.Rendering::redirectUri
			)
		)
	)
}

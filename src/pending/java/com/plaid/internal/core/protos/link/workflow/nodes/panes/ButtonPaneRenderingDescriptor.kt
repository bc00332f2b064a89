/*
 * Builds the pbandk schema for ButtonPane.Rendering: a MessageDescriptor that pairs the message
 * class and its companion with one FieldDescriptor per field. Each FieldDescriptor gives the
 * field's proto name, tag, value type and JSON key. It also gives the property wrapper built from
 * the shared companion and the accessor instance the runtime uses to reach the field on a message.
 * Every field is a single nested message with a nullable Kotlin type, so an absent field reads as
 * null rather than as a default object. Nothing is built until invoke runs, and the companion
 * keeps one shared instance for callers.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.RenderingButtonAccessor2
import com.plaid.internal.RenderingButtonDisclaimerAccessor2
import com.plaid.internal.RenderingButtonDisclaimerProperty
import com.plaid.internal.RenderingButtonProperty
import com.plaid.internal.RenderingContentAccessor
import com.plaid.internal.RenderingContentProperty
import com.plaid.internal.RenderingEventsAccessor2
import com.plaid.internal.RenderingEventsProperty
import com.plaid.internal.RenderingHeaderAccessor
import com.plaid.internal.RenderingHeaderAssetAccessor
import com.plaid.internal.RenderingHeaderAssetCaptionAccessor
import com.plaid.internal.RenderingHeaderAssetCaptionProperty
import com.plaid.internal.RenderingHeaderAssetProperty
import com.plaid.internal.RenderingHeaderProperty
import com.plaid.internal.RenderingInstitutionAccessor
import com.plaid.internal.RenderingInstitutionProperty
import com.plaid.internal.RenderingSecondaryButtonProperty
import com.plaid.internal.RenderingSecondaryButtonAccessor2

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Describes Rendering with field numbers 2 and 4 through 11; numbers 1 and 3 are not listed, so
 * data under them is not mapped to any property.
 */
public class ButtonPaneRenderingDescriptor : () -> MessageDescriptor<ButtonPane.Rendering> {
    /**
     * Each call allocates a fresh MessageDescriptor, a fresh field list and nine new property
     * wrappers; nothing is cached here, so a caller that wants a single descriptor has to keep the
     * result. On the wire each of these length-delimited message fields is keyed (number << 3) |
     * 2. For example, institution (2) is written as 18, button (9) as 74 and events (11) as 90.
     * All tags here are at most 15, so every key fits in one byte.
     */
    override fun invoke(): MessageDescriptor<ButtonPane.Rendering> {
        // One companion instance is reused by all nine property wrappers.
        val messageCompanion = ButtonPane.Rendering.Companion
        // Fields are listed in ascending number order; each jsonName is the camelCase form used
        // for JSON, for example "header_asset_caption" becomes "headerAssetCaption".
        return MessageDescriptor(
            ButtonPane.Rendering::class,
            messageCompanion,
            listOf(
                FieldDescriptor<ButtonPane.Rendering, RenderedInstitution?>(
                    RenderingInstitutionProperty(messageCompanion),
                    "institution",
                    2,
                    FieldDescriptor.Type.Message(RenderedInstitution.Companion),
                    RenderingInstitutionAccessor.instance,
                    jsonName = "institution"
                ),
                FieldDescriptor<ButtonPane.Rendering, RenderedAssetAppearance?>(
                    RenderingHeaderAssetProperty(messageCompanion),
                    "header_asset",
                    4,
                    FieldDescriptor.Type.Message(
                        RenderedAssetAppearance.Companion
                    ),
                    RenderingHeaderAssetAccessor.instance,
                    jsonName = "headerAsset"
                ),
                FieldDescriptor<ButtonPane.Rendering, LocalizedString?>(
                    RenderingHeaderAssetCaptionProperty(messageCompanion),
                    "header_asset_caption",
                    5,
                    FieldDescriptor.Type.Message(LocalizedString.Companion),
                    RenderingHeaderAssetCaptionAccessor.instance,
                    jsonName = "headerAssetCaption"
                ),
                FieldDescriptor<ButtonPane.Rendering, LocalizedString?>(
                    RenderingHeaderProperty(messageCompanion),
                    "header",
                    6,
                    FieldDescriptor.Type.Message(LocalizedString.Companion),
                    RenderingHeaderAccessor.instance,
                    jsonName = "header"
                ),
                FieldDescriptor<ButtonPane.Rendering, LocalizedString?>(
                    RenderingContentProperty(messageCompanion),
                    "content",
                    7,
                    FieldDescriptor.Type.Message(LocalizedString.Companion),
                    RenderingContentAccessor.instance,
                    jsonName = "content"
                ),
                FieldDescriptor<ButtonPane.Rendering, HyperlinkContent?>(
                    RenderingButtonDisclaimerProperty(messageCompanion),
                    "button_disclaimer",
                    8,
                    FieldDescriptor.Type.Message(
                        HyperlinkContent.Companion
                    ),
                    RenderingButtonDisclaimerAccessor2.instance,
                    jsonName = "buttonDisclaimer"
                ),
                FieldDescriptor<ButtonPane.Rendering, ButtonContent?>(
                    RenderingButtonProperty(messageCompanion),
                    "button",
                    9,
                    FieldDescriptor.Type.Message(ButtonContent.Companion),
                    RenderingButtonAccessor2.instance,
                    jsonName = "button"
                ),
                FieldDescriptor<ButtonPane.Rendering, ButtonContent?>(
                    RenderingSecondaryButtonProperty(messageCompanion),
                    "secondary_button",
                    10,
                    FieldDescriptor.Type.Message(ButtonContent.Companion),
                    RenderingSecondaryButtonAccessor2.instance,
                    jsonName = "secondaryButton"
                ),
                FieldDescriptor<ButtonPane.Rendering, ButtonPane.Rendering.Events?>(
                    RenderingEventsProperty(messageCompanion),
                    "events",
                    11,
                    FieldDescriptor.Type.Message(
                        ButtonPane.Rendering.Events.Companion
                    ),
                    RenderingEventsAccessor2.instance,
                    jsonName = "events"
                )
            )
        )
    }
    /**
     * Holds one shared factory; because the class is not an object, further instances can still be
     * created, but each would build the same fields.
     */
    public companion object {
        @JvmField
        public val instance: ButtonPaneRenderingDescriptor = ButtonPaneRenderingDescriptor()
    }
}

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.pelleza.internal.RenderingButtonAccessor
import com.pelleza.internal.RenderingButtonDisclaimerAccessor
import com.pelleza.internal.RenderingButtonDisclaimerMutator
import com.pelleza.internal.RenderingButtonMutator
import com.pelleza.internal.RenderingEventsAccessor
import com.pelleza.internal.RenderingEventsMutator
import com.pelleza.internal.RenderingHeaderAccessor
import com.pelleza.internal.RenderingHeaderAssetAccessor
import com.pelleza.internal.RenderingHeaderAssetMutator
import com.pelleza.internal.RenderingHeaderMutator
import com.pelleza.internal.RenderingInlineHtmlAccessor
import com.pelleza.internal.RenderingInlineHtmlMutator
import com.pelleza.internal.RenderingSecondaryButtonAccessor
import com.pelleza.internal.RenderingSecondaryButtonMutator
import com.pelleza.internal.RenderingUrlAccessor
import com.pelleza.internal.RenderingUrlMutator
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Describes Rendering's eight fields, tags 1 to 8. Only url (3) and inline_html (4) pass true for
 * both the String type flag and the later boolean, grouping them like the Actions fields,
 * consistent with being alternative sources of the webview content. The header asset, header,
 * disclaimer, both buttons and events pass false. button and secondary_button share the
 * ButtonContent type but keep distinct tags 6 and 7. Tags and JSON names must not change once data
 * exists.
 */
class ButtonWithWebviewPaneRenderingDescriptor : Function0<MessageDescriptor<ButtonWithWebviewPane.Rendering>> {
    override fun invoke(): MessageDescriptor<ButtonWithWebviewPane.Rendering> = MessageDescriptor<ButtonWithWebviewPane.Rendering>(
        ButtonWithWebviewPane.Rendering::class,
        ButtonWithWebviewPane.Rendering.Companion,
        listOf(
            FieldDescriptor(
                RenderingHeaderAssetAccessor(ButtonWithWebviewPane.Rendering.Companion),
                "header_asset",
                1,
                FieldDescriptor.Type.Message<RenderedAssetAppearance>(
                    RenderedAssetAppearance.Companion,
                ),
                RenderingHeaderAssetMutator.instance,
                false,
                "headerAsset",
            ),
            FieldDescriptor(
                RenderingHeaderAccessor(ButtonWithWebviewPane.Rendering.Companion),
                "header",
                2,
                FieldDescriptor.Type.Message<LocalizedString>(LocalizedString.Companion),
                RenderingHeaderMutator.instance,
                false,
                "header",
            ),
            FieldDescriptor(
                RenderingUrlAccessor(ButtonWithWebviewPane.Rendering.Companion),
                "url",
                3,
                FieldDescriptor.Type.Primitive.String(true),
                RenderingUrlMutator.instance,
                true,
                "url",
            ),
            FieldDescriptor(
                RenderingInlineHtmlAccessor(ButtonWithWebviewPane.Rendering.Companion),
                "inline_html",
                4,
                FieldDescriptor.Type.Primitive.String(true),
                RenderingInlineHtmlMutator.instance,
                true,
                "inlineHtml",
            ),
            FieldDescriptor(
                RenderingButtonDisclaimerAccessor(ButtonWithWebviewPane.Rendering.Companion),
                "button_disclaimer",
                5,
                FieldDescriptor.Type.Message<HyperlinkContent>(HyperlinkContent.Companion),
                RenderingButtonDisclaimerMutator.instance,
                false,
                "buttonDisclaimer",
            ),
            FieldDescriptor(
                RenderingButtonAccessor(ButtonWithWebviewPane.Rendering.Companion),
                "button",
                6,
                FieldDescriptor.Type.Message<ButtonContent>(ButtonContent.Companion),
                RenderingButtonMutator.instance,
                false,
                "button",
            ),
            FieldDescriptor(
                RenderingSecondaryButtonAccessor(ButtonWithWebviewPane.Rendering.Companion),
                "secondary_button",
                7,
                FieldDescriptor.Type.Message<ButtonContent>(ButtonContent.Companion),
                RenderingSecondaryButtonMutator.instance,
                false,
                "secondaryButton",
            ),
            FieldDescriptor(
                RenderingEventsAccessor(ButtonWithWebviewPane.Rendering.Companion),
                "events",
                8,
                FieldDescriptor.Type.Message<ButtonWithWebviewPane.Rendering.Events>(
                    ButtonWithWebviewPane.Rendering.Events.Companion,
                ),
                RenderingEventsMutator.instance,
                false,
                "events",
            ),
        ),
    )

    /**
     * Shared instance of the Rendering descriptor builder.
     */
    companion object {
        val instance = ButtonWithWebviewPaneRenderingDescriptor()
    }
}

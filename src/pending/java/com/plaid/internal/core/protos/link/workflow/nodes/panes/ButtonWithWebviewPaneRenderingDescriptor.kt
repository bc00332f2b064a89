/*
 * Builds the pbandk MessageDescriptor for the webview pane's Rendering message. Each entry gives,
 * in positional order, the accessor, proto name, tag, type, mutator, the boolean and the JSON
 * name. Message-typed fields name their type through its companion: RenderedAssetAppearance,
 * LocalizedString, HyperlinkContent, ButtonContent, and the nested Rendering.Events, whose own
 * layout comes from ButtonWithWebviewPaneRenderingEventsDescriptor. Accessors are built over the
 * Rendering companion, while mutators are shared singletons, so the descriptor holds no
 * per-message state. The class itself is stateless and is reached through its companion instance.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.RenderingButtonAccessor
import com.plaid.internal.RenderingButtonDisclaimerAccessor
import com.plaid.internal.RenderingButtonDisclaimerMutator
import com.plaid.internal.RenderingButtonMutator
import com.plaid.internal.RenderingEventsAccessor
import com.plaid.internal.RenderingEventsMutator
import com.plaid.internal.RenderingHeaderAccessor
import com.plaid.internal.RenderingHeaderAssetAccessor
import com.plaid.internal.RenderingHeaderAssetMutator
import com.plaid.internal.RenderingHeaderMutator
import com.plaid.internal.RenderingInlineHtmlAccessor
import com.plaid.internal.RenderingInlineHtmlMutator
import com.plaid.internal.RenderingSecondaryButtonAccessor
import com.plaid.internal.RenderingSecondaryButtonMutator
import com.plaid.internal.RenderingUrlAccessor
import com.plaid.internal.RenderingUrlMutator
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
    /**
     * Entries appear in tag order from 1 to 8. Only url and inline_html are primitive strings;
     * every other entry is a nested message. A new field must take an unused tag, such as 9, and
     * needs both a snake_case proto name and a camelCase JSON name, as in inline_html and
     * inlineHtml. Putting a second field on a tag that is already listed would make two entries
     * claim the same wire number.
     */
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
        // One shared, stateless builder. Each invoke on it still produces a new descriptor with a
        // new field list, so two calls return distinct objects.
        val instance = ButtonWithWebviewPaneRenderingDescriptor()
    }
}

/*
 * Composer view that shows or hides, enables and tints the attachments and commands buttons.
 * bindStyle stores a MessageComposerStyle and applies its icons, ripples, visibility and tints;
 * render then reads that style together with a MessageInputState. Both binding and style must be
 * set before either method runs, since their getters throw rather than return null.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quavora.veryable.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageInputView extends FrameLayout implements MessageInputViewContract {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Set through setBinding; the constructor does not set it, so any call that reads it before
     * then fails.
     */
    public MessageInputBinding binding;
    public Function0<Unit> commandsClickListener;
    public Function0<Unit> attachmentsClickListener;
    public MessageComposerStyle style;

    public MessageInputView(Context context, AttributeSet attributeSet, int paramInt) {
        super(context, attributeSet, paramInt);
    }

    @Override
    public final void render(MessageInputState messageInputState) {
        int i;
        Intrinsics.f(messageInputState, "state");
        boolean doesCurrentMemberHasPermission = messageInputState.ownCapabilities.contains("send-message");
        boolean doesCurrentMemberHasPermission2 = messageInputState.ownCapabilities.contains("upload-file");
        // True only for empty input with no attachments: the length test is flipped by XOR with 1,
        // so "" with no attachments gives true and "hi" gives false.
        boolean isCommandEnabled = ((messageInputState.inputValue.length() > 0 ? 1 : 0) ^ 1) != 0 && messageInputState.attachments.isEmpty();
        // True while the input begins with "/".
        boolean isCommandEnabled2 = StringUtils2.startsWith(messageInputState.inputValue, "/", false);
        boolean isCommandEnabled3 = messageInputState.commandSuggestions.isEmpty() ^ true;
        boolean areCommandsVisible = messageInputState.mentionSuggestions.isEmpty() ^ true;
        // Editing an existing message hides both buttons further down.
        boolean commandMode = messageInputState.action instanceof EditAction;
        boolean z = messageInputState.inputMode instanceof InputMode.Active;
        View root = getBinding().root;
        Intrinsics.e(root, "getRoot(...)");
        // Visibility 0 is VISIBLE and 8 is GONE; the whole composer is hidden unless the input
        // mode is Active.
        root.setVisibility(z ? 0 : 8);
        // Attachments are disabled while the input starts with a slash or either suggestion list
        // is non-empty.
        if (isCommandEnabled2 || isCommandEnabled3 || areCommandsVisible) {
            getBinding().attachmentsButton.setEnabled(false);
        } else {
            getBinding().attachmentsButton.setEnabled(true);
        }
        View view2 = getBinding().attachmentsButton;
        Intrinsics.e(view2, "attachmentsButton");
        // Shown only when the style allows it, the member holds both send-message and upload-file,
        // and no edit is in progress.
        if (!getStyle().attachmentsButtonVisible || !doesCurrentMemberHasPermission || !doesCurrentMemberHasPermission2 || commandMode) {
            i = 8;
        } else {
            i = 0;
        }

        view2.setVisibility(i);
        getBinding().commandsButton.setEnabled(isCommandEnabled);
        View view3 = getBinding().commandsButton;
        Intrinsics.e(view3, "commandsButton");
        int commandsVisibility;
        // Shown only when the style allows it, the member can send messages, no edit is in
        // progress and the state has commands.
        if (!getStyle().commandsButtonVisible || !doesCurrentMemberHasPermission || commandMode || !messageInputState.hasCommands) {
            commandsVisibility = 8;
        } else {
            commandsVisibility = 0;
        }

        view3.setVisibility(commandsVisibility);
        // Selected whenever the command suggestion list is non-empty, regardless of the enabled
        // state set above.
        getBinding().commandsButton.setSelected(isCommandEnabled3);
    }

    @Override
    public final void bindStyle(MessageComposerContext composerContext) {
        // Style is stored first because every getStyle call below reads it.
        setStyle(composerContext.style);
        View commandsButton = getBinding().commandsButton;
        Intrinsics.e(commandsButton, "commandsButton");
        // Visibility here follows the style alone; render later also applies capabilities and edit
        // state.
        commandsButton.setVisibility(getStyle().commandsButtonVisible ? 0 : 8);
        getBinding().attachmentsButton.setImageDrawable(getStyle().attachmentsButtonIconDrawable);
        ImageView attachmentsButton = getBinding().attachmentsButton;
        Intrinsics.e(attachmentsButton, "attachmentsButton");
        ChatUtils.setRippleColor(attachmentsButton, getStyle().attachmentsButtonRippleColor);
        View attachmentsButton2 = getBinding().attachmentsButton;
        Intrinsics.e(attachmentsButton2, "attachmentsButton");
        attachmentsButton2.setVisibility(getStyle().attachmentsButtonVisible ? 0 : 8);
        getBinding().commandsButton.setImageDrawable(getStyle().commandsButtonIconDrawable);
        ImageView commandsButton2 = getBinding().commandsButton;
        Intrinsics.e(commandsButton2, "commandsButton");
        ChatUtils.setRippleColor(commandsButton2, getStyle().commandsButtonRippleColor);
        // Builds a tint list from the stream_ui_grey color, the given color and
        // stream_ui_grey_gainsboro; tintListOf decides which state gets which color.
        final class TintColorProvider extends LambdaBase implements Function1 {
            public TintColorProvider() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                int intValue = ((Number) obj).intValue();
                return ChatExtensionsKt.tintListOf(ContextDrawables.getColor(MessageInputView.this.getContext(), R.color.stream_ui_grey), intValue, ContextDrawables.getColor(MessageInputView.this.getContext(), R.color.stream_ui_grey_gainsboro));
            }
        }

        TintColorProvider tintColorProvider = new TintColorProvider();
        // An explicit tint list wins; otherwise the shared buttonIconTintColor is used, and if
        // that is null too the current tint is left as is.
        if (getStyle().attachmentsButtonIconTintList != null) {
            getBinding().attachmentsButton.setImageTintList(getStyle().attachmentsButtonIconTintList);
        } else {
            Number num = getStyle().buttonIconTintColor;
            if (num != null) {
                int intValue = num.intValue();
                getBinding().attachmentsButton.setImageTintList((ColorStateList) tintColorProvider.invoke(intValue));
            }
        }
        if (getStyle().commandsButtonIconTintList != null) {
            getBinding().commandsButton.setImageTintList(getStyle().commandsButtonIconTintList);
            // Returns so the fallback color below does not overwrite the explicit list.
            return;
        }
        Number num2 = getStyle().buttonIconTintColor;
        if (num2 != null) {
            int intValue2 = num2.intValue();
            getBinding().commandsButton.setImageTintList((ColorStateList) tintColorProvider.invoke(intValue2));
        }
    }

    @Override
    public final View getTarget() {
        return null;
    }

    @Override
    public Function0<Unit> getAttachmentsButtonClickListener() {
        return this.attachmentsClickListener;
    }

    public final MessageInputBinding getBinding() {
        MessageInputBinding messageInputBinding = this.binding;
        if (messageInputBinding != null) {
            return messageInputBinding;
        }
        // Never returns null: if binding is unset the method ends in a throw.
        Intrinsics.n("binding");
        throw null;
    }

    @Override
    public Function0<Unit> getCommandsButtonClickListener() {
        return this.commandsClickListener;
    }

    public final MessageComposerStyle getStyle() {
        MessageComposerStyle messageComposerStyle = this.style;
        if (messageComposerStyle != null) {
            return messageComposerStyle;
        }
        Intrinsics.n("style");
        throw null;
    }

    @Override
    public void setAttachmentsButtonClickListener(Function0<Unit> listener) {
        // Listeners are only stored here; render and bindStyle do not read them.
        this.attachmentsClickListener = listener;
    }

    public final void setBinding(MessageInputBinding messageInputBinding) {
        Intrinsics.f(messageInputBinding, "<set-?>");
        this.binding = messageInputBinding;
    }

    @Override
    public void setCommandsButtonClickListener(Function0<Unit> listener) {
        this.commandsClickListener = listener;
    }

    public final void setStyle(MessageComposerStyle messageComposerStyle) {
        Intrinsics.f(messageComposerStyle, "<set-?>");
        this.style = messageComposerStyle;
    }
}

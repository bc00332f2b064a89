/*
 * Shows a bottom-sheet dialog whose colours, message and action label come from a SheetRendering.
 * Each render call applies an update function to the current rendering, stores the result, and
 * writes it to the container and the two text views. When the state turns visible while the sheet
 * is hidden, render shows the dialog and starts BottomSheetAutoDismiss in a new scope. The scope
 * field is shared with dismiss and onDetachedFromWindow, which both pass it to
 * kotlinx.coroutines.e.b and then drop it.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavora.veryable.R;

import kotlin.jvm.functions.Function1;

public final class ZendeskBottomSheet extends BottomSheetDialog implements SheetRenderer {
    public final LinearLayout containerView;
    public final TextView messageText;
    public final TextView actionsText;
    public TaskScope scope = null;
    public SheetRendering rendering = new SheetRendering();
    public static final int IDLE = 0;

    public ZendeskBottomSheet(Context context) {
        super(context);
        Intrinsics.f(context, "context");

        // With force set to false, the overlay only fills theme attributes that the theme does not
        // already define.
        context.getTheme().applyStyle(R.style.ThemeOverlay_ZendeskComponents_BottomSheetStyle, false);
        setContentView(R.layout.zuia_bottom_sheet_view);

        this.containerView = findViewById(R.id.zuia_bottom_sheet_container);
        this.messageText = findViewById(R.id.zuia_bottom_sheet_message_text);
        this.actionsText = findViewById(R.id.zuia_bottom_sheet_actions_text);

        // Applies the initial rendering unchanged, so the views pick up its colours and text
        // before the first update.
        render(IdentityRenderUpdate.instance);
        setCancelable(true);
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public final void dismiss() {
        super.dismiss();
        TaskScope currentScope = this.scope;
        if (currentScope != null) {
            kotlinx.coroutines.e.b(currentScope, null);
        }
        // Dropping the scope lets a later render that shows the sheet start a fresh one.
        this.scope = null;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TaskScope currentScope = this.scope;
        if (currentScope != null) {
            kotlinx.coroutines.e.b(currentScope, null);
        }
        this.scope = null;
    }

    @Override // unnamed.SheetRenderer
    public final void render(Function1 renderingUpdate) {
        Intrinsics.f(renderingUpdate, "renderingUpdate");
        SheetRendering newRendering = (SheetRendering) renderingUpdate.invoke(this.rendering);
        this.rendering = newRendering;
        SheetState state = newRendering.state;
        // Each colour uses the state's value when it is set and otherwise the matching theme
        // attribute; e.g. a null backgroundColor falls back to bottomSheetBackgroundColor.
        int bottomSheetBackgroundColor = state.backgroundColor != null ? state.backgroundColor.intValue() : ThemeColors.resolve(R.attr.bottomSheetBackgroundColor, getContext());
        int bottomSheetActionTextColor = state.messageTextColor != null ? state.messageTextColor.intValue() : ThemeColors.resolve(R.attr.bottomSheetMessageTextColor, getContext());
        int bs =  state.actionTextColor != null ? state.actionTextColor.intValue() : ThemeColors.resolve(R.attr.bottomSheetActionTextColor, getContext());

        LinearLayout linearLayout = this.containerView;
        if (linearLayout != null) {
            linearLayout.setBackgroundColor(bottomSheetBackgroundColor);
        }

        TextView textView = this.messageText;
        if (textView != null) {
            textView.setText(state.message);
        }
        TextView textView2 = this.messageText;
        if (textView2 != null) {
            textView2.setTextColor(bottomSheetActionTextColor);
        }

        TextView textView3 = this.actionsText;
        if (textView3 != null) {
            textView3.setText(state.actionLabel);
        }
        TextView textView4 = this.actionsText;
        if (textView4 != null) {
            textView4.setTextColor(bs);
        }
        if (textView4 != null) {
            // The click and cancel listeners are replaced on every render, so only the latest ones
            // are attached.
            textView4.setOnClickListener(new IndexedClickListener(this, 4));
        }
        setOnCancelListener(new SheetCancelListener(this));
        // A state with visible false leaves an already shown sheet open, and a visible state while
        // the sheet is showing starts no second scope.
        if (state.visible && !isShowing()) {
            show();
            TaskScope newScope = kotlinx.coroutines.e.a(Defaults2.INSTANCE.getStyleDefault());
            CoroutineBuilders.launch(newScope, null, null, new BottomSheetAutoDismiss(this, null), 3);
            this.scope = newScope;
        }
    }
}

/*
 * One adapter object serves as many single-method callbacks, among them Plaid handlers, a Material
 * corner-size operator, swipe-refresh, Stream chat lists and a Play services task cancel listener.
 * Each method casts the shared target to the type that callback needs. Only a uses type, to choose
 * which static handler gets the value; every other method ignores it. An instance must therefore
 * be built with a target matching the interface it is registered through, or that method's cast
 * throws ClassCastException.
 */
package unnamed;

import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.snackbar.Snackbar;
import com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList;
import com.quavora.veryable.R;

import io.getstream.chat.android.ui.feature.channels.list.ChannelListView;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter3 implements ValueConsumer, ShapeAppearanceModel.CornerSizeUnaryOperator, ActionCallback, ValueCallback, SwipeRefreshLayout.OnRefreshListener, ValueFilter, ListUpdates.Listener, ChannelListView.c, ResultRegistry.Listener, MessageListView.u, MessageListView.r0, OnCanceledListener {
    public final int type;
    /**
     * Shared by all methods and cast on each call. It is a RectF for apply, ItemListScreen for b,
     * SsnVerificationFragment for f, a Function1 for onCanceled, OpsListFragment for onRefresh,
     * DropdownMenuHolder for the accessibility callback, and a Plaid object for a and c.
     */
    public final Object target;

    public CallbackAdapter3(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 2 forwards a String, type 4 an OrderedList pane rendering and type 5 a List, each to
     * the static a of the matching class. Any other type, such as 0, 1 or 3, falls to the default
     * branch and goes to x9 with an a9 value.
     */
    @Override
    public final void a(Object obj) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 2:
                com.plaid.internal.ga.a((com.plaid.internal.ga) target, (String) obj);
                return;
            case 4:
                com.plaid.internal.m5.a((com.plaid.internal.m5) target, (OrderedList.OrderedListPane.Rendering) obj);
                return;
            case 5:
                com.plaid.internal.v8.a((com.plaid.internal.v8) target, (List) obj);
                return;
            default:
                com.plaid.internal.x9.a((com.plaid.internal.x9) target, (com.plaid.internal.a9) obj);
                return;
        }
    }

    /**
     * Returns a RelativeCornerSize built from the given absolute size and the target bounds, so
     * the corner tracks the shape's size rather than staying fixed.
     */
    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        RectF bounds = (RectF) target;
        RectF sharedBounds = ShapeUtils.bounds;
        return RelativeCornerSize.createFromCornerSize(bounds, cornerSize);
    }

    /**
     * Scrolls the screen's RecyclerView to the index that ListUtils.lastIndex derives from the
     * current items.
     */
    @Override
    public final void b() {
        ItemListScreen screen = (ItemListScreen) target;
        PropertyReference<Object>[] delegatedProperties = ItemListScreen.delegatedProperties;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        int lastIndex = ListUtils.lastIndex(screen.getItems());
        screen.recyclerView.scrollToPosition(lastIndex);
    }

    /**
     * The value must be an Integer or null for the cast to succeed before it reaches i2.a.
     */
    @Override
    public final boolean c(Object obj) {
        return com.plaid.internal.i2.a((com.plaid.internal.i2) target, (Integer) obj);
    }

    public final void d() {
        Captures.check(target);
        Intrinsics.checkNotNullParameter(null, "this$0");
        throw null;
    }

    /**
     * Fragment-result handler. Only the key ssnConfirmation is acted on, and the hash comparison
     * is a quick filter before equals; any other key returns without doing anything.
     */
    @Override
    public final void f(Bundle bundle, String key) {
        SsnVerificationFragment fragment = (SsnVerificationFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(key, "key");
        if (key.hashCode() == -680986269) {
            if (key.equals("ssnConfirmation")) {
                // A present last4DigitsSSN value is submitted. A missing one leaves unit null and
                // falls through to the error snackbar.
                String string = bundle.getString("last4DigitsSSN");
                Unit unit = null;
                if (string != null) {
                    int flags = SsnVerificationFragment.FLAGS;
                    fragment.submitSsn(string);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    SsnBinding binding = fragment.binding;
                    // Reaching this point before the fragment's binding is set throws, as a Kotlin
                    // lateinit access would.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RelativeLayout relativeLayout = binding.root;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
                    String string2 = fragment.getString(R.string.error_message_generic);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.error_message_generic)");
                    // Duration 0 is Snackbar.LENGTH_LONG.
                    Snackbar.make(relativeLayout, string2, 0).show();
                }
            }
        }
    }

    /**
     * A cancelled task is reported by calling the block with null, so the block receives null in
     * place of a result.
     */
    @Override
    public final void onCanceled() {
        Function1 block = (Function1) target;
        Intrinsics.checkNotNullParameter(block, "$block");
        block.invoke(null);
    }

    @Override
    public final void onRefresh() {
        OpsListFragment fragment = (OpsListFragment) target;
        int flags = OpsListFragment.FLAGS;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Swipe-to-refresh triggers a fragment reload with the arguments true and false.
        fragment.reload(true, false);
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        DropdownMenuHolder holder = (DropdownMenuHolder) target;
        TextView textView = holder.autoCompleteView;
        // Applies only when the auto-complete text view exists and its input type is 0, which is
        // TYPE_NULL (no keyboard text entry).
        if (textView != null && textView.getInputType() == 0) {
            // With touch exploration on, the end icon gets 2 (IMPORTANT_FOR_ACCESSIBILITY_NO) and
            // is hidden from accessibility services; with it off, the icon gets 1
            // (IMPORTANT_FOR_ACCESSIBILITY_YES).
            int importance = z ? 2 : 1;
            WeakHashMap<View, PropertyAnimator> animators = ViewAccessibility.animators;
            ViewAccessibility.Impl.setImportantForAccessibility(holder.endIconView, importance);
        }
    }
}

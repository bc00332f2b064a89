/*
 * One class serving many callback interfaces: each instance holds a target object and a variant
 * number, and each callback casts target to the type it expects. Only dispatchRendering reads
 * variant, choosing among four pane handlers; the other callbacks assume the constructor was given
 * the matching target, and a mismatch fails with ClassCastException. The callbacks cover pane
 * renderings, dropped-event logging from a cursor, search queries, gallery actions, deferred
 * initialization, a background-location permission flow, a color transfer function, foreground
 * notifications and pull-to-refresh.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;
import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview;
import com.plaid.internal.core.protos.link.workflow.nodes.panes.Challenge;
import com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect;
import com.plaid.internal.core.protos.link.workflow.nodes.panes.UserSelection;
import com.quavora.veryable.models.vault.main.AccountDetails;
import com.quavora.veryable.utilities.notification.VryNotificationBroadcastReceiver;

import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;
import io.getstream.chat.android.ui.feature.messages.list.reactions.user.internal.UserReactionsView;
import io.getstream.chat.android.ui.feature.search.SearchInputView;

import kotlin.Unit;

import org.json.JSONObject;

public final class MultiEventRouter implements RenderingConsumer, SyncGuard.CriticalSection, EventStore.Callback2, TaskCallback, ResultListener, SwipeRefreshLayout.OnRefreshListener, OneSignal.OSNotificationWillShowInForegroundHandler, RgbSpace.TransferFunction, SearchInputView.a, GalleryAdapter.Listener, MessageListView.f, ItemListAdapter.Callback, UserReactionsView.a {
    /**
     * Branch selector, read only by dispatchRendering.
     */
    public final int variant;
    public final Object target;

    public MultiEventRouter(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void dispatchRendering(Object obj) {
        // Variants 4, 5 and 6 pick the webview-button, challenge and search-and-select panes; any
        // other value, such as 0, falls to the user-selection pane, so target and obj must be of
        // that branch's types.
        switch (this.variant) {
            case 4:
                com.plaid.internal.a0.a((com.plaid.internal.a0) this.target, (ButtonWithWebview.ButtonWithWebviewPane.Rendering) obj);
                return;
            case 5:
                com.plaid.internal.g0.a((com.plaid.internal.g0) this.target, (Challenge.ChallengePane.Rendering) obj);
                return;
            case 6:
                com.plaid.internal.v8.a((com.plaid.internal.v8) this.target, (SearchAndSelect.SearchAndSelectPane.Rendering) obj);
                return;
            default:
                com.plaid.internal.x9.a((com.plaid.internal.x9) this.target, (UserSelection.UserSelectionPane.Rendering) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        Cursor it = (Cursor) obj;
        EventStore store = (EventStore) this.target;
        EncodingType encoding = EventStore.ENCODING;
        // Dereferences store so a null target throws before the cursor is read.
        store.getClass();
        // Each row gives an int from column 0 and a string from column 1, recorded as dropped with
        // the MESSAGE_TOO_OLD reason; an empty cursor records nothing.
        while (it.moveToNext()) {
            int i = it.getInt(0);
            String string = it.getString(1);
            store.recordDropped(i, ((DroppedEvent.Reason) null).MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    /**
     * Reacts to a search query; a non-empty query changes nothing here.
     */
    public final void b(String str) {
        ViewModelDelegate fragment = (ViewModelDelegate) this.target;
        int i = ViewModelDelegate.STATIC_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "query");
        // An empty query brings the channel list back in place of the search results.
        if (str.length() == 0) {
            ChannelSearchBinding binding = fragment.binding;
            // binding must already be set when this runs, or checkNotNull throws.
            Intrinsics.checkNotNull(binding);
            View channelListView = binding.channelListView;
            Intrinsics.checkNotNullExpressionValue(channelListView, "channelListView");
            // 0 is View.VISIBLE and 8 is View.GONE, so the channel list shows and the results list
            // hides.
            channelListView.setVisibility(0);
            ChannelSearchBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            View channelListView2 = binding2.searchResultListView;
            Intrinsics.checkNotNullExpressionValue(channelListView2, "searchResultListView");
            channelListView2.setVisibility(8);
        }
    }

    @Override
    public final void c() {
        AttachmentGalleryActivity activity = (AttachmentGalleryActivity) this.target;
        int i = AttachmentGalleryActivity.S;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.D(new AttachmentGalleryActivity.c.c_2(activity.A()));
    }

    /**
     * Runs the target Initializer's delegate once per execute call and returns null, since the
     * section has no result.
     */
    @Override
    public final Object execute() {
        ((Initializer) this.target).delegate.initialize();
        return null;
    }

    @Override
    public final void onResult(Bundle result, String str) {
        Fragment fragment = (AndroidLocationProvider) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        // requireContext throws IllegalStateException if the fragment is not attached.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ActivityResultRegistry activityResultRegistry = fragment.requireActivity().getActivityResultRegistry();
        Intrinsics.checkNotNullExpressionValue(activityResultRegistry, "requireActivity().activityResultRegistry");
        ReturnUnitLambda callback = ReturnUnitLambda.INSTANCE;
        Intrinsics.checkNotNullParameter(callback, "callback");
        // 0 is PackageManager.PERMISSION_GRANTED, so an already granted permission ends the flow
        // with no prompt.
        if (ContextDrawables.checkSelfPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0) {
            Unit unit = Unit.INSTANCE;
            return;
        }
        // The context is cast to Activity, so this assumes the hosting context is one.
        Activity activity = (Activity) context;
        // Without a rationale to show, the app's system settings page opens instead, letting the
        // user grant access there.
        if (!ActivityPermissions.shouldShowRationale(activity, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName()));
            intent.addCategory("android.intent.category.DEFAULT");
            activity.startActivity(intent);
            return;
        }
        // Otherwise registers a launcher under a fixed key and at once requests the single
        // background-location permission, with PermissionResultHandler receiving the result.
        activityResultRegistry.register("background_location_permissions", new androidx.activity.result.contract.c(), new PermissionResultHandler(callback, 2)).launch(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"});
    }

    /**
     * Applies the target RGB color space's opto-electronic transfer function, turning a linear
     * component into its encoded value.
     */
    @Override
    public final double applyAsDouble(double t) {
        ColorSpace.Rgb this_composeColorSpace = (ColorSpace.Rgb) this.target;
        Intrinsics.checkNotNullParameter(this_composeColorSpace, "$this_composeColorSpace");
        return this_composeColorSpace.getOetf().applyAsDouble(t);
    }

    @Override
    public final void notificationWillShowInForeground(OSNotificationReceivedEvent event) {
        Context context = (Context) this.target;
        VryNotificationBroadcastReceiver vryNotificationBroadcastReceiver = NotificationBroadcaster.receiver;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(event, "notificationReceivedEvent");
        OSNotification notification = event.getNotification();
        JSONObject additionalData = notification.getAdditionalData();
        // Additional data must be non-null or the check throws before any broadcast.
        Intrinsics.checkNotNullExpressionValue(additionalData, "notification.additionalData");
        NotificationRoute route = NotificationRoutes.fromData(additionalData);
        Intent intent = new Intent("INTENT_FILTER");
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(context.getPackageName());
        Bundle extras = new Bundle();
        extras.putString("title", notification.getTitle());
        extras.putString("body", notification.getBody());
        extras.putParcelable("route", route);
        intent.putExtras(extras);
        context.sendBroadcast(intent);
        // Completing with the notification lets OneSignal go on to display it after the broadcast
        // is sent.
        event.complete(notification);
    }

    @Override
    public final void onRefresh() {
        AccountFragment fragment = (AccountFragment) this.target;
        int i = AccountFragment.STATIC_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AccountViewModel viewModel = fragment.getAccountViewModel();
        AccountDetails details = fragment.getVaultViewModel().getAccountDetails();
        String id;
        // Missing details or a null id fall back to an empty string, so refresh always gets a
        // non-null id.
        if (details == null || (id = details.getId()) == null) {
            id = "";
        }
        viewModel.refresh(id);
    }
}

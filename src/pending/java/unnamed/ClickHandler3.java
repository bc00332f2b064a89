/*
 * One click listener class serves four different targets, picking the behaviour from the case
 * number given at construction and casting the stored target to the matching type. Case 0 swaps a
 * location permission dialog's logger and request shower, then dismisses it. Case 1 forwards a
 * presenter's channel to its listener unless the presenter is busy. Case 2 calls the banner view's
 * b(). Any other number fires a menu callback with the camera item id.
 */
package unnamed;

import android.view.View;

import com.quavora.veryable.R;

import io.getstream.chat.android.models.Channel;

import kotlin.jvm.functions.Function1;

import zendesk.ui.android.common.buttonbanner.ButtonBannerView;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 are handled explicitly, and every other value
     * falls to the menu handler branch.
     */
    public final int caseId;
    /**
     * Must be an instance of the type the chosen case casts to, or onClick throws
     * ClassCastException.
     */
    public final Object target;

    public ClickHandler3(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentCase = this.caseId;
        Object obj = this.target;
        switch (currentCase) {
            case 0: {
                LocationPermissionDialog locationPermissionDialog = (LocationPermissionDialog) obj;
                int dialogInitMarker = LocationPermissionDialog.initMarker;
                Intrinsics.checkNotNullParameter(locationPermissionDialog, "this$0");
                // Both replacements are set before dismiss, so they are already in place when the
                // dialog closes.
                locationPermissionDialog.setStatusLogger(LocationPermissionDialog.LocationStatusLogger.INSTANCE);
                locationPermissionDialog.setRequestShower(new LocationPermissionDialog.ForegroundRequestShower(locationPermissionDialog));
                locationPermissionDialog.dismiss();
                return;
            }
            case 1: {
                ChannelPresenter channelPresenter = (ChannelPresenter) obj;
                int presenterInitMarker = ChannelPresenter.initMarker;
                Intrinsics.checkNotNullParameter(channelPresenter, "this$0");
                // A busy presenter swallows the click and nothing is forwarded.
                if (!channelPresenter.isBusy) {
                    Channel channel = channelPresenter.channel;
                    // The channel property has no value yet, so this throws instead of passing
                    // null to the listener.
                    if (channel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("channel");
                        throw null;
                    }
                    channelPresenter.listener.onChannelSelected(channel);
                }
                return;
            }
            case 2: {
                ButtonBannerView buttonBannerView = (ButtonBannerView) obj;
                int bannerInitMarker = ButtonBannerView.t;
                Intrinsics.checkNotNullParameter(buttonBannerView, "this$0");
                buttonBannerView.b();
                return;
            }
            default: {
                MenuHandler menuHandler = (MenuHandler) obj;
                int menuInitMarker = MenuHandler.initMarker;
                Intrinsics.checkNotNullParameter(menuHandler, "this$0");
                Function1 function1 = menuHandler.onItemSelected;
                // A menu handler with no callback ignores the click.
                if (function1 != null) {
                    function1.invoke(Integer.valueOf(R.id.menu_item_camera));
                }
                return;
            }
        }
    }
}

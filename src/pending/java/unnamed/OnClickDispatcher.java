/*
 * Dispatches a view click to one of seven numbered cases or the default branch, chosen by action,
 * casting the captured target and payload to the types each branch expects. Branches forward the
 * click to listeners for ops, offers, promotions, cards, attendance and permissions, remove a
 * filter chip, or report a message click. A mismatched target and payload fails with
 * ClassCastException only when the view is clicked.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.quavora.veryable.models.marketplace.DynamicPromotion;
import com.quavora.veryable.models.marketplace.Offer;
import com.quavora.veryable.models.op.Op;
import com.quavora.veryable.models.vault.cards.CardType;
import com.quavora.veryable.utilities.reusable.OpsRowView;

import io.getstream.android.push.permissions.snackbar.SnackbarNotificationPermissionHandler;

public final class OnClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 6 have their own case; any other value falls to the default message-click
     * branch.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    public OnClickDispatcher(final int action, final Object target, final Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 6:
                // Passes the handler, the activity and the clicked view unchanged to the static
                // SnackbarNotificationPermissionHandler.a.
                SnackbarNotificationPermissionHandler.a((SnackbarNotificationPermissionHandler)this.target, (Activity)this.payload, view);
                break;
            case 5:
                final OpsClickListener opsClickListener = (OpsClickListener) target;
                final Op selectedOp = (Op) payload;
                final int default_INT = OpsRowView.DEFAULT_INT;
                Intrinsics.f(selectedOp, "$op");
                // A null ops listener is allowed, and the click is then ignored.
                if (opsClickListener != null) {
                    opsClickListener.onOpSelected(selectedOp);
                    break;
                }
                break;
            case 4:
                final CardType cardType = (CardType) target;
                final int e4 = CardTypeViewHolder.DEFAULT_VALUE;
                Intrinsics.f(cardType, "$type");
                final VaultCardView vaultCardView = (VaultCardView)payload;
                Intrinsics.f(vaultCardView, "$callback");
                // Only a PHYSICAL card calls showCard, with a null argument; every other type
                // dismisses the view instead.
                if (cardType == CardType.PHYSICAL) {
                    vaultCardView.showCard(null);
                    break;
                }
                vaultCardView.dismiss();
                break;
            case 3:
                final OfferClickListener offerClickListener = (OfferClickListener) target;
                final int e5 = OfferViewHolder.DEFAULT_VALUE;
                Intrinsics.f(offerClickListener, "$listener");
                final Offer offer = (Offer)payload;
                Intrinsics.f(offer, "$offer");
                offerClickListener.onOfferClicked(offer);
                break;
            case 2:
                final DynamicPromotion dynamicPromotion = (DynamicPromotion) target;
                final OpsClickListener opsClickListener2 = (OpsClickListener) payload;
                final int e6 = PromotionViewHolder.DEFAULT_VALUE;
                Intrinsics.f(opsClickListener2, "$clickListener");
                // A null promotion triggers onBack; otherwise its URL and business name are
                // forwarded, in that order.
                if (dynamicPromotion == null) {
                    opsClickListener2.onBack();
                    break;
                }
                opsClickListener2.onFieldChanged(dynamicPromotion.getUrl(), dynamicPromotion.getBusinessName());
                break;
            case 1:
                final OpsListFragment opsListFragment = (OpsListFragment) target;
                final Chip chip = (Chip) payload;
                final int default_INDEX = OpsListFragment.DEFAULT_INDEX;
                Intrinsics.f(opsListFragment, "this$0");
                Intrinsics.f(chip, "$chipView");
                // These are static fields, so the reset is seen by all code that reads
                // RadiusSettings.
                RadiusSettings.message = null;
                RadiusSettings.syncDate = null;
                final BaseBinding binding = opsListFragment.binding;
                // Without a binding this branch ends in throw null, and the chip is not removed.
                if (binding != null) {
                    binding.chipGroup.removeView(chip);
                    // Loading is turned off only after the chip has been removed.
                    opsListFragment.setLoading(false);
                    break;
                }
                Intrinsics.n("binding");
                throw null;
            case 0:
                final AttendanceListener attendanceListener = (AttendanceListener)target;
                final Op op = (Op)this.payload;
                Intrinsics.f(attendanceListener, "$clickListener");
                Intrinsics.f(op, "$op");
                // Forwards the captured op to the attendance listener.
                attendanceListener.onOpSelected(op);
                break;
            default:
                final ListenerContainer container = (ListenerContainer)target;
                final BaseViewHolder checkboxViewHolder = (CheckboxViewHolder)payload;
                final int n = CheckboxViewHolder.DEFAULT_VALUE;
                Intrinsics.f(container, "$container");
                Intrinsics.f(checkboxViewHolder, "this$0");
                // Works like ActionClickListener's case 8: the holder data is cast to
                // ItemData.ReactionsPosition, and its message is reported.
                container.getMessageClickListener().onClick(((ItemData.ReactionsPosition)checkboxViewHolder.getData()).message);
                break;
        }
    }
}

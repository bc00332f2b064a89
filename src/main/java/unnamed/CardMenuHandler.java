/*
 * Routes two unrelated UI callbacks through one class. As a ResultListener it swaps an onboarding
 * bottom sheet for the attendance guide sheet. As a popup-menu listener it turns a card menu
 * choice into PIN setup, a card action dialog or an add-to-wallet flow. Both callbacks read the
 * same two fields, owner and payload, but cast them to different types, so an instance only works
 * for the callback its constructor arguments were chosen for. Dialogs go on the owner fragment's
 * child fragment manager, and card data reaches them through argument bundles.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavora.veryable.R;
import com.quavora.veryable.models.amplitude.AmplitudeProperty;
import com.quavora.veryable.models.amplitude.OnboardingAmplitude;
import com.quavora.veryable.models.vault.cards.Card;
import com.quavora.veryable.models.vault.cards.CardActions;
import com.quavora.veryable.models.vault.cards.CardType;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CardMenuHandler implements ResultListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Host fragment. onResult casts it to AttendanceFragment and onMenuItemClick casts it to
     * AccountFragment, so a wrong type fails with ClassCastException on the first line of the
     * callback.
     */
    public final BaseFragment2 owner;
    /**
     * The bottom sheet to dismiss in onResult, or the active card list item in onMenuItemClick; it
     * is cast without a type check.
     */
    public final Object payload;

    public CardMenuHandler(BaseFragment2 baseFragment2, Object payload) {
        this.owner = baseFragment2;
        this.payload = payload;
    }

    /**
     * Ignores the incoming bundle, and the key only has to be non-null. Opens the attendance guide
     * with an analytics payload and a request marker, then dismisses the sheet that reported the
     * result.
     */
    @Override // unnamed.ResultListener
    public final void onResult(Bundle bundle, String str) {
        AttendanceFragment attendanceFragment = (AttendanceFragment) this.owner;
        BottomSheetDialogFragment bottomSheetFragment = (BottomSheetFragment) this.payload;
        Intrinsics.checkNotNullParameter(attendanceFragment, "this$0");
        Intrinsics.checkNotNullParameter(bottomSheetFragment, "$bottomSheet");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        int i = AttendanceGuideSheet.NO_ID;
        int i2 = AttendanceFragment.NO_ID;
        // Throws NullPointerException when the fragment's view model is null; the value itself is
        // not used further here.
        Objects.requireNonNull(attendanceFragment.getViewModel());
        AnalyticsEventName analyticsEventName = AnalyticsEventName.FIRST_OP_TUTORIAL_STARTED;
        AnalyticsEventName analyticsEventName2 = AnalyticsEventName.FIRST_OP_TUTORIAL_COMPLETED;
        // The started and completed events travel together with one property, Started Via =
        // Onboarding, in a Parcelable that the guide sheet gets under the carouselAmplitude key;
        // the third constructor argument is left null.
        ArrayList k = CollectionsKt.arrayListOf(new AmplitudeProperty[]{new AmplitudeProperty("Started Via", "Onboarding")});
        OnboardingAmplitude onboardingAmplitude = new OnboardingAmplitude(analyticsEventName, k, null, analyticsEventName2);
        AttendanceGuideSheet guideSheet = new AttendanceGuideSheet();
        Bundle bundle2 = new Bundle();
        bundle2.putParcelable("carouselAmplitude", onboardingAmplitude);
        bundle2.putString("attendanceRequest", "firstOpOnboarding");
        guideSheet.setArguments(bundle2);
        // The guide sheet is added to the fragment's child fragment manager under the tag
        // attendanceGuide, and then the bottom sheet that raised the result is dismissed.
        guideSheet.show(attendanceFragment.getChildFragmentManager(), "attendanceGuide");
        bottomSheetFragment.dismiss();
    }

    /**
     * Maps the chosen menu item id to an action on the card held by the list item. Returns true
     * for each id it knows and false otherwise, which tells PopupMenu the click was not consumed.
     */
    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        AccountFragment cardsFragment = (AccountFragment) this.owner;
        CardsListItem.ActiveCardItem cardItem = (CardsListItem.ActiveCardItem) this.payload;
        Intrinsics.checkNotNullParameter(cardsFragment, "this$0");
        Intrinsics.checkNotNullParameter(cardItem, "$cardItem");
        Intrinsics.checkNotNullExpressionValue(menuItem, "it");
        int i = AccountFragment.NO_ID;
        int itemId = menuItem.getItemId();
        Card card = cardItem.card;
        boolean handled = true;
        switch (itemId) {
            // Changing and setting a PIN share one path: both open PIN setup for this card.
            case R.id.cards_change_pin:
            case R.id.cards_set_pin:
                cardsFragment.openPinSetup(card);
                break;
            // Close, freeze, report lost, report stolen and unfreeze each build the same
            // CardDetailsFragment and differ only in the action. The action travels as its enum
            // name next to the card under "card"; for example, freeze puts "card action" =
            // "FREEZE".
            case R.id.cards_close_card: {
                CardActions cardActions = CardActions.CLOSE;
                Intrinsics.checkNotNullParameter(cardActions, "action");
                CardDetailsFragment cardActionDialog = new CardDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("card action", cardActions.name());
                bundle.putParcelable("card", card);
                cardActionDialog.setArguments(bundle);
                // Only closing a virtual card registers a result callback on the dialog; physical
                // cards and the other actions get none.
                if (card.getType() == CardType.VIRTUAL) {
                    cardActionDialog.setResultCallback(new VirtualCardClosedCallback(cardsFragment));
                }
                // Every card action dialog uses the tag CardAction.
                cardActionDialog.show(cardsFragment.getChildFragmentManager(), "CardAction");
                break;
            }
            case R.id.cards_freeze_card: {
                CardActions cardActions = CardActions.FREEZE;
                Intrinsics.checkNotNullParameter(cardActions, "action");
                CardDetailsFragment cardActionDialog = new CardDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("card action", cardActions.name());
                bundle.putParcelable("card", card);
                cardActionDialog.setArguments(bundle);
                cardActionDialog.show(cardsFragment.getChildFragmentManager(), "CardAction");
                break;
            }
            case R.id.cards_report_lost: {
                CardActions cardActions = CardActions.REPORT_LOST;
                Intrinsics.checkNotNullParameter(cardActions, "action");
                CardDetailsFragment cardActionDialog = new CardDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("card action", cardActions.name());
                bundle.putParcelable("card", card);
                cardActionDialog.setArguments(bundle);
                cardActionDialog.show(cardsFragment.getChildFragmentManager(), "CardAction");
                break;
            }
            case R.id.cards_report_stolen: {
                CardActions cardActions = CardActions.REPORT_STOLEN;
                Intrinsics.checkNotNullParameter(cardActions, "action");
                CardDetailsFragment cardActionDialog = new CardDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("card action", cardActions.name());
                bundle.putParcelable("card", card);
                cardActionDialog.setArguments(bundle);
                cardActionDialog.show(cardsFragment.getChildFragmentManager(), "CardAction");
                break;
            }
            case R.id.cards_unfreeze_card: {
                CardActions cardActions = CardActions.UNFREEZE;
                Intrinsics.checkNotNullParameter(cardActions, "action");
                CardDetailsFragment cardActionDialog = new CardDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("card action", cardActions.name());
                bundle.putParcelable("card", card);
                cardActionDialog.setArguments(bundle);
                cardActionDialog.show(cardsFragment.getChildFragmentManager(), "CardAction");
                break;
            }
            case R.id.cards_wallet: {
                // binding must be set before the menu is used; a null binding throws
                // UninitializedPropertyAccessException instead of returning.
                FragmentCardsListBinding binding = cardsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout loadingSpinner = binding.loadingSpinner;
                Intrinsics.checkNotNullExpressionValue(loadingSpinner, "binding.loadingSpinner");
                // The spinner is shown before the branch, so it appears on both the cached path
                // and the loading path.
                ViewVisibilityKt.visible(loadingSpinner);
                // Wallets already loaded for this card: act right away, otherwise load them first
                if (Intrinsics.areEqual(cardsFragment.walletsCardId, card.getId()) && cardsFragment.walletsState == AccountFragment.WalletsState.WALLETS_SUCCESS) {
                    cardsFragment.runAction(new AddToWalletAction(cardsFragment, card));
                    break;
                }
                // When the cached id doesn't match or the state isn't WALLETS_SUCCESS,
                // openWalletOnLoad is raised before loadWallets is called with the card id, so the
                // flag is already set by the time the load can finish.
                cardsFragment.openWalletOnLoad = true;
                cardsFragment.loadWallets(card.getId());
                break;
            }
            // Unknown ids leave the click unhandled.
            default:
                handled = false;
                break;
        }
        return handled;
    }
}

/*
 * Handles clicks for many unrelated owners in one class: kind, set at construction, picks a branch
 * in onClick, and target is cast to the type that branch expects, so a mismatched pair fails with
 * ClassCastException. Several branches read a late-initialised field and end in an exception when
 * it is unset, while optional listeners are skipped when null.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity;
import com.quavora.veryable.utilities.reusable.bidvalue.BidInputLayout;

import io.getstream.chat.android.models.Member;
import io.getstream.chat.android.ui.feature.gallery.overview.MediaAttachmentGridView;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import java.util.Calendar;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import zendesk.ui.android.common.buttonbanner.ButtonBannerView;
import zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel.ArticleAttachmentCarouselCellView;
import zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel.ArticleAttachmentCarouselLayoutManager;

public final class StatusActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as Object so one class can hold any of the owners the branches cast it to.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Kind 0: records the send-money click in the event log and, when a tracker
                // exists, in the analytics tracker, then opens SendMoneyDialog.
                Fragment fragment = (WalletFragment) obj;
                int i2 = WalletFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                DateProps.putFormatted("MM/dd/yyyy h:mm a z", Calendar.getInstance().getTime(), linkedHashMap, "Send Money Clicked On");
                EventLogger.logEvent(AnalyticsEventName.SEND_MONEY, linkedHashMap, 4);
                AnalyticsTracker analyticsTracker = AnalyticsHolder.tracker;
                if (analyticsTracker != null) {
                    AnalyticsTracker.trackEvent(analyticsTracker, "Send Money Clicked");
                }
                // The dialog goes through the parent fragment's manager, registered under the tag
                // "javaClass".
                new SendMoneyDialog().show(fragment.getParentFragmentManager(), "javaClass");
                return;
            case 1:
                // Kind 1: resets the refresh view before reloading data, and requires binding to
                // be set.
                PaymentFragment paymentFragment = (PaymentFragment) obj;
                int i3 = PaymentFragment.ZERO;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                DetailsBinding detailsBinding = paymentFragment.binding;
                if (detailsBinding != null) {
                    detailsBinding.refreshView.reset();
                    paymentFragment.reloadData();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                // Kind 2: hands a ConfirmAction built for this fragment to runAction.
                ConfirmationFragment confirmationFragment = (ConfirmationFragment) obj;
                int i4 = ConfirmationFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(confirmationFragment, "this$0");
                confirmationFragment.runAction(new ConfirmationFragment.ConfirmAction(confirmationFragment));
                return;
            case 3:
                NotificationRouterActivity notificationRouterActivity = (NotificationRouterActivity) obj;
                int i5 = NotificationRouterActivity.ROUTE_NO_BACK_RESULT;
                Intrinsics.checkNotNullParameter(notificationRouterActivity, "this$0");
                // Kind 3: route must be set and must be a BankPartnerState or the cast fails; its
                // title is shown, then AgreementLoadTask is launched in the view model's scope so
                // it is cancelled with that view model.
                ScreenState screenState = notificationRouterActivity.route;
                if (screenState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("route");
                    throw null;
                }
                notificationRouterActivity.setScreenTitle(((ScreenState.BankPartnerState) screenState).titleRes);
                AgreementViewModel agreementViewModel = (AgreementViewModel) notificationRouterActivity.viewModelLazy.getValue();
                CoroutineHelpers.launch(ViewModelKt.getViewModelScope(agreementViewModel), null, null, new AgreementLoadTask(agreementViewModel, null), 3);
                return;
            case 4:
                // Kind 4: raises the bid input by exactly 1 from its current value, e.g. 12.5
                // becomes 13.5.
                BidInputLayout bidInputLayout = (BidInputLayout) obj;
                int i6 = BidInputLayout.NO_FLAGS;
                Intrinsics.checkNotNullParameter(bidInputLayout, "this$0");
                bidInputLayout.setInputValue(bidInputLayout.getInputValue() + 1.0d);
                return;
            case 5:
                // Kind 5: just dismisses the dialog.
                DialogFragment dialogFragment = (LocationPermissionDialog) obj;
                int i7 = LocationPermissionDialog.NO_FLAGS;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
            case 6:
                // Kind 6: passes the bound member to onMemberClick; a click before a member is
                // bound throws.
                MemberAdapter.MemberViewHolder memberViewHolder = (MemberAdapter.MemberViewHolder) obj;
                int i8 = MemberAdapter.MemberViewHolder.NO_FLAGS;
                Intrinsics.checkNotNullParameter(memberViewHolder, "this$0");
                Member member = memberViewHolder.member;
                if (member != null) {
                    memberViewHolder.onMemberClick.invoke(member);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("member");
                    throw null;
                }
            case 7:
                AttachmentGridAdapter.ItemViewHolder itemViewHolder = (AttachmentGridAdapter.ItemViewHolder) obj;
                int i9 = AttachmentGridAdapter.ItemViewHolder.NO_FLAGS;
                Intrinsics.checkNotNullParameter(itemViewHolder, "this$0");
                // Kind 7: the position is read at click time, so it may be
                // RecyclerView.NO_POSITION while the item is being removed, and is passed
                // unchanged to the gallery fragment's onItemClick.
                int bindingAdapterPosition = itemViewHolder.getBindingAdapterPosition();
                MediaAttachmentGridView mediaAttachmentGridView = (MediaAttachmentGridView) ((CallbackAdapter3) itemViewHolder.clickHandler).target;
                Intrinsics.checkNotNullParameter(mediaAttachmentGridView, "this$0");
                MediaAttachmentGridView.a gridListener = mediaAttachmentGridView.f;
                // When mediaAttachmentGridView.f is null the click goes nowhere.
                if (gridListener != null) {
                    AttachmentGalleryFragment galleryFragment = (AttachmentGalleryFragment) ((GridClickBridge) gridListener).target;
                    int i10 = AttachmentGalleryFragment.NO_FLAGS;
                    Intrinsics.checkNotNullParameter(galleryFragment, "this$0");
                    galleryFragment.onItemClick.invoke(Integer.valueOf(bindingAdapterPosition));
                    return;
                }
                return;
            case 8:
                // Kind 8: the listener, if any, receives selectedOption, and the dialog is
                // dismissed in both cases.
                OptionPickerDialog optionPickerDialog = (OptionPickerDialog) obj;
                int i11 = OptionPickerDialog.NO_FLAGS;
                Intrinsics.checkNotNullParameter(optionPickerDialog, "this$0");
                OptionListener optionListener = optionPickerDialog.listener;
                if (optionListener != null) {
                    optionListener.onOptionPicked(optionPickerDialog.selectedOption);
                }
                optionPickerDialog.dismiss();
                return;
            case 9:
                // Kind 9: asks the message list view model to refresh by sending a Refresh event
                // with true.
                MessageListView.t0 refreshListener = (MessageListView.t0) obj;
                PropertyRef<Object>[] properties = MessageListView.O0;
                Intrinsics.checkNotNullParameter(refreshListener, "$listener");
                MessageListViewModel messageListViewModel = (MessageListViewModel) ((RefreshListener) refreshListener).target;
                Intrinsics.checkNotNullParameter(messageListViewModel, "$this_bindView");
                messageListViewModel.onEvent(new MessageListViewModel.Event.Refresh(true));
                return;
            case 10:
                // Kind 10: runs the composer's actionHandler.
                ComposerInputView composerInputView = (ComposerInputView) obj;
                PropertyRef<Object>[] delegatedProperties = ComposerInputView.delegatedProperties;
                Intrinsics.checkNotNullParameter(composerInputView, "this$0");
                composerInputView.actionHandler.run();
                return;
            case 11:
                // Kind 11: runs l.b_3 and then calls b() on the banner, in that order.
                ButtonBannerView buttonBannerView = (ButtonBannerView) obj;
                int i12 = ButtonBannerView.t;
                Intrinsics.checkNotNullParameter(buttonBannerView, "this$0");
                buttonBannerView.l.b_3.invoke();
                buttonBannerView.b();
                return;
            case 12:
                ArticleAttachmentCarouselCellView articleAttachmentCarouselCellView = (ArticleAttachmentCarouselCellView) obj;
                int i13 = ArticleAttachmentCarouselCellView.j;
                Intrinsics.checkNotNullParameter(articleAttachmentCarouselCellView, "this$0");
                ArticleAttachmentCarouselLayoutManager<ArticleAttachment> articleAttachmentCarouselLayoutManager = articleAttachmentCarouselCellView.h;
                int m2 = articleAttachmentCarouselLayoutManager.m();
                int n = articleAttachmentCarouselLayoutManager.n();
                // Kind 12: if n() equals m() the target becomes m() + 1, e.g. both 3 gives 4; the
                // scroller gets the target even when no scroll follows.
                if (n == m2) {
                    n = m2 + 1;
                }
                RecyclerView.SmoothScroller smoothScroller = articleAttachmentCarouselCellView.i;
                smoothScroller.setTargetPosition(n);
                // Scrolling starts only while the target is below g's item count, so with 4 items
                // a target of 4 is ignored.
                if (n < articleAttachmentCarouselCellView.g.getItemCount()) {
                    articleAttachmentCarouselLayoutManager.startSmoothScroll(smoothScroller);
                    return;
                }
                return;
            default:
                // Any other kind: reports the gallery menu item id to onItemSelected when a
                // handler is set; otherwise nothing happens.
                AttachmentMenuView attachmentMenuView = (AttachmentMenuView) obj;
                int i14 = AttachmentMenuView.NO_FLAGS;
                Intrinsics.checkNotNullParameter(attachmentMenuView, "this$0");
                Function1 function1 = attachmentMenuView.onItemSelected;
                if (function1 != null) {
                    function1.invoke(Integer.valueOf(R.id.menu_item_gallery));
                    return;
                }
                return;
        }
    }

    /**
     * Argument order is target then kind, and kind must match the type its branch casts target to.
     */
    public StatusActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}

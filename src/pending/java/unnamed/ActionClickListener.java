/*
 * Routes one view click to one of eleven numbered cases or the default branch, chosen by
 * actionType. Each branch casts the captured target and payload to the types it expects, so a
 * mismatched pair fails with ClassCastException only at click time, not at construction. Most
 * branches forward the click to a listener or callback held by one of those objects, and several
 * skip the forward when that listener is null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.plaid.internal.core.protos.link.workflow.nodes.panes.Common;
import com.quavora.veryable.features.splash.SplashActivity;
import com.quavora.veryable.models.onboarding.Agreement;
import com.quavora.veryable.models.onboarding.OnboardingFAQ;
import com.quavora.veryable.models.schedule.ScheduleOpDay;
import com.quavora.veryable.utilities.reusable.vault.VryMerchantView;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView;
import io.getstream.chat.android.ui.feature.messages.MessageListActivity;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;
import io.getstream.chat.android.ui.feature.messages.list.options.message.internal.MessageOptionsView;
import io.getstream.chat.android.ui.feature.search.list.SearchResultListView;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 10 have their own case, and any other value,
     * negatives included, falls to the search-result branch.
     */
    public final int actionType;
    /**
     * First captured object; its type depends on actionType, for example a MessageOptionsView for
     * 10 or an address String for 5.
     */
    public final Object target;
    /**
     * Second captured object, paired with target; for 5 it is the VryMerchantView, and for 2 it is
     * the Context used to open the link.
     */
    public final Object payload;

    public ActionClickListener(final int actionType, final Object target, final Object payload) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.actionType) {
            case 10: {
                final MessageOptionsView messageOptionsView = (MessageOptionsView) target;
                final MessageOptionItem messageOptionItem = (MessageOptionItem) payload;
                final int viewInit = MessageOptionsView.c;
                Intrinsics.f(messageOptionsView, "this$0");
                Intrinsics.f(messageOptionItem, "$option");
                // When the options view has no listener, nothing is forwarded and the dialog is
                // not dismissed either.
                final MessageOptionsView.a viewListener = messageOptionsView.b;
                if (viewListener != null) {
                    final MessageOptionsDialog dialog = (MessageOptionsDialog) ((OptionsViewClickAdapter) viewListener).dialog;
                    final int dialogInit = MessageOptionsDialog.DEFAULT_VALUE;
                    Intrinsics.f(dialog, "this$0");
                    final MessageAction messageAction = messageOptionItem.messageAction;
                    Intrinsics.f(messageAction, "messageAction");
                    final MessageOptionsDialog.OptionClickListener optionClickListener = dialog.optionClickListener;
                    // Without an option click listener the action is dropped, but the dialog below
                    // is still dismissed.
                    if (optionClickListener != null) {
                        final Function1 clickListener = (Function1) ((OptionClickListenerImpl) optionClickListener).clickListener;
                        final DelegatedProperty<Object>[] properties = MessageListView.O0;
                        Intrinsics.f(clickListener, "$optionClickListener");
                        // Hands the chosen MessageAction to the Function1 that the listener holds.
                        clickListener.invoke(messageAction);
                    }
                    dialog.dismiss();
                }
                break;
            }
            case 9: {
                final ListenerContainer container = (ListenerContainer) target;
                final BaseViewHolder viewHolder = (GiphyAttachmentViewHolder) payload;
                final int default_VALUE = GiphyAttachmentViewHolder.DEFAULT_VALUE;
                Intrinsics.f(container, "$container");
                Intrinsics.f(viewHolder, "this$0");
                // The holder's data is cast to ItemData.ReactionsPosition, and the click reports
                // the user of that item's message.
                container.getUserClickListener().onClick(((ItemData.ReactionsPosition) viewHolder.getData()).message.getUser());
                break;
            }
            case 8: {
                final ListenerContainer container = (ListenerContainer) target;
                final BaseViewHolder viewHolder = (FooterViewHolder) payload;
                final int default_VALUE = FooterViewHolder.DEFAULT_VALUE;
                Intrinsics.f(container, "$container");
                Intrinsics.f(viewHolder, "this$0");
                // Same data cast as case 9, but the whole message goes to the message click
                // listener.
                container.getMessageClickListener().onClick(((ItemData.ReactionsPosition) viewHolder.getData()).message);
                break;
            }
            case 7: {
                final AttachmentItemViewHolder owner = (AttachmentItemViewHolder) target;
                final Attachment attachment = (Attachment) payload;
                final int default_VALUE = AttachmentItemViewHolder.DEFAULT_VALUE;
                Intrinsics.f(owner, "this$0");
                Intrinsics.f(attachment, "$attachment");
                final AttachmentClickListener attachmentClickListener = owner.attachmentClickListener;
                // With no attachment listener set, this click does nothing.
                if (attachmentClickListener != null) {
                    attachmentClickListener.onAttachmentClick(attachment);
                }
                break;
            }
            case 6: {
                final ChannelListFragment channelListFragment = (ChannelListFragment) target;
                final ChannelOption option = (ChannelOption) payload;
                final int default_VALUE = ChannelListFragment.DEFAULT_VALUE;
                Intrinsics.f(channelListFragment, "this$0");
                Intrinsics.f(option, "$option");
                final ChannelListFragment.OptionListener listener = channelListFragment.listener;
                if (listener != null) {
                    final ChannelListView channelListView = (ChannelListView) ((ChannelOptionClickHandler) listener).channelListView;
                    final Lazy<FrameLayout.LayoutParams> layoutParams = ChannelListView.l;
                    Intrinsics.f(channelListView, "this$0");
                    final InstanceCreator channelAction = option.action;
                    Intrinsics.f(channelAction, "channelAction");
                    // The action's runtime type picks the handler; any other action type reaches
                    // no handler, yet the fragment below is still dismissed.
                    if (channelAction instanceof ChannelInfoAction) {
                        channelListView.e.a(channelAction.getChannel());
                    }
                    else if (channelAction instanceof LeaveChannelAction) {
                        channelListView.f.a(channelAction.getChannel());
                    }
                    else if (channelAction instanceof DeleteChannelAction) {
                        final SimpleChannelListView simpleChannelListView = channelListView.d;
                        // Deleting needs the simple channel list view; if it was never assigned,
                        // this branch ends in throw null, which is a NullPointerException.
                        if (simpleChannelListView == null) {
                            Intrinsics.n("simpleChannelListView");
                            throw null;
                        }
                        simpleChannelListView.getListenerContainer$stream_chat_android_ui_components_release().b().a(channelAction.getChannel());
                    }
                }
                // Runs whether or not an option listener was set.
                channelListFragment.dismiss();
                break;
            }
            case 5: {
                final String s = (String) target;
                final VryMerchantView vryMerchantView = (VryMerchantView) payload;
                final int default_INT = VryMerchantView.DEFAULT_INT;
                Intrinsics.f(vryMerchantView, "this$0");
                final Intent intent = new Intent("android.intent.action.VIEW");
                // Builds a geo query from the address with spaces removed by StringUtils2.replace,
                // so "A B" becomes geo:0,0?q=AB; a null address is concatenated as the text null.
                intent.setData(Uri.parse("geo:0,0?q=" + (s != null ? StringUtils2.replace(s, " ", "", false) : null)));
                // Uses the merchant view's context; if no activity can handle this intent,
                // startActivity throws ActivityNotFoundException.
                vryMerchantView.getContext().startActivity(intent);
                break;
            }
            case 4: {
                final Function1 function1 = (Function1) target;
                final androidx.appcompat.app.f dialog = (androidx.appcompat.app.f) payload;
                final int default_FLAG = SplashActivity.DEFAULT_FLAG;
                Intrinsics.f(function1, "$onTryAgain");
                Intrinsics.e(dialog, "dialog");
                // Passes the dialog itself to the retry callback, which decides what to do with
                // it.
                function1.invoke(dialog);
                break;
            }
            case 3: {
                final AttachmentCallbacks attachmentCallbacks = (AttachmentCallbacks) target;
                final int default_VALUE = FaqViewHolder.DEFAULT_VALUE;
                Intrinsics.f(attachmentCallbacks, "$callback");
                final OnboardingFAQ onboardingFAQ = (OnboardingFAQ) payload;
                Intrinsics.f(onboardingFAQ, "$faq");
                // Only the FAQ's article id is forwarded, not the FAQ object.
                attachmentCallbacks.onQueryChanged(onboardingFAQ.getArticleId());
                break;
            }
            case 2: {
                final Agreement agreement = (Agreement) target;
                Intrinsics.f(agreement, "$agreement");
                final Context context = (Context)payload;
                Intrinsics.f(context, "$ctx");
                // Opens the agreement's URL with the captured context.
                AppHelpers.openLink(context, agreement.getUrl());
                break;
            }
            case 1: {
                final ScheduleOpListener scheduleOpListener = (ScheduleOpListener) target;
                final ScheduleOpDay scheduleOpDay = (ScheduleOpDay) payload;
                final int default_VALUE = ScheduleOpDayViewHolder.DEFAULT_VALUE;
                Intrinsics.f(scheduleOpListener, "$clickListener");
                Intrinsics.f(scheduleOpDay, "$opDay");
                // This listener always reports CHECK_IN as the button type for the captured day.
                scheduleOpListener.onButtonClicked(scheduleOpDay, ScheduleOpDay.ButtonType.CHECK_IN);
                break;
            }
            case 0:
                ((com.plaid.internal.z8.c)null).a((com.plaid.internal.z8.d)this.target, (Common.ListItem)payload, view);
                break;
            default: {
                final SearchResultAdapter adapter = (SearchResultAdapter)target;
                final SearchResultAdapter.ViewHolder holder = (SearchResultAdapter.ViewHolder)payload;
                final int holderInit = SearchResultAdapter.ViewHolder.DEFAULT_VALUE;
                Intrinsics.f(adapter, "this$0");
                Intrinsics.f(holder, "this$1");
                final SearchResultListView.b itemClickListener = adapter.itemClickListener;
                // With no item listener the click does nothing.
                if (itemClickListener != null) {
                    final Message message = holder.message;
                    // The holder's message must be bound before a click; otherwise this ends in
                    // throw null.
                    if (message == null) {
                        Intrinsics.n("message");
                        throw null;
                    }
                    final SearchFragment fragment = (SearchFragment)((SearchResultClickHandler)itemClickListener).fragment;
                    final int fragmentInit = SearchFragment.DEFAULT_VALUE;
                    Intrinsics.f(fragment, "this$0");
                    final SearchFragment.ResultClickListener resultClickListener = fragment.resultClickListener;
                    // With no custom result listener, the fragment opens the message list itself
                    // for the message's cid and id; otherwise only onResultClick runs, and the
                    // message is not passed to it.
                    if (resultClickListener == null) {
                        final int activityInit = MessageListActivity.r;
                        final Context requireContext = fragment.requireContext();
                        Intrinsics.e(requireContext, "requireContext(...)");
                        // The started intent is what MessageListActivity.a.a returns for the
                        // context, the cid, the message id and the value 8.
                        fragment.startActivity(MessageListActivity.a.a(requireContext, message.getCid(), message.getId(), 8));
                        break;
                    }
                    resultClickListener.onResultClick();
                    break;
                }
                break;
            }
        }
    }
}

/*
 * A single click listener shared by several views, where caseId picks the action and target is
 * cast to the type that case expects. Cases 0 and 3 dismiss a dialog, and case 1 runs a tooltip
 * action. Case 2 routes a channel header click to a user or channel listener, and case 4 passes a
 * mention's user to its callback. Case 5 forwards to a header listener, cases 6 and 7 call methods
 * on a search input and a button banner, and any other id scrolls a carousel. A target of the
 * wrong type fails with ClassCastException on click.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Member;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView;
import io.getstream.chat.android.ui.feature.search.SearchInputView;

import java.util.ArrayList;

import zendesk.ui.android.common.buttonbanner.ButtonBannerView;
import zendesk.ui.android.conversation.carousel.CarouselLayoutManager;

public final class NegativeClickListener2 implements View.OnClickListener
{
    /**
     * Selects the branch in onClick; any value outside 0 to 7 falls into the carousel default.
     */
    public final int caseId;
    public final Object target;
    
    public NegativeClickListener2(final Object target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.caseId) {
            default: {
                final CarouselController controller = (CarouselController)this.target;
                final int k = CarouselController.stableFlags;
                KotlinChecks.checkNotNullParameter(controller, "this$0");
                final CarouselLayoutManager i = controller.layoutManager;
                final int i2 = i.i();
                int n;
                // When the two values read from the layout manager are equal, the target moves
                // back by one; for example, both 4 gives a target of 3.
                if ((n = i.l()) == i2) {
                    n = i2 - 1;
                }
                final RecyclerView.SmoothScroller j = controller.smoothScroller;
                j.setTargetPosition(n);
                // The scroll starts only for a non-negative target. With a target of -1, the
                // scroller keeps that position but is never started.
                if (n >= 0 || (CollectionHelpers.firstOrNull(controller.adapter.items) instanceof CarouselCell.Marker && n >= 1)) {
                    i.startSmoothScroll(j);
                    break;
                }
                break;
            }
            case 7: {
                final ButtonBannerView buttonBannerView = (ButtonBannerView)this.target;
                final int t = ButtonBannerView.t;
                KotlinChecks.checkNotNullParameter(buttonBannerView, "this$0");
                // Runs the callback held on the banner before calling the banner's b method.
                buttonBannerView.l.a_4.invoke();
                buttonBannerView.b();
                break;
            }
            case 6: {
                SearchInputView.b((SearchInputView)this.target);
                break;
            }
            case 5: {
                final MessageListHeaderView.b b = (MessageListHeaderView.b)this.target;
                final int d = MessageListHeaderView.d;
                KotlinChecks.checkNotNullParameter(b, "$listener");
                ((HeaderClickHandler)b).handleClick();
                break;
            }
            case 4: {
                final MentionViewHolder mentionViewHolder = (MentionViewHolder)this.target;
                final int i2 = MentionViewHolder.stableFlags;
                KotlinChecks.checkNotNullParameter(mentionViewHolder, "this$0");
                final User item = mentionViewHolder.item;
                // item is a late-initialised property, so a click before it is assigned throws
                // instead of passing null to onUserClick.
                if (item == null) {
                    KotlinChecks.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                mentionViewHolder.onUserClick.invoke(item);
                break;
            }
            case 3: {
                final BasicDialogFragment dialog = (BasicDialogFragment)this.target;
                final int p2 = BasicDialogFragment.stableFlags;
                KotlinChecks.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            case 2: {
                final ChannelHeaderController controller = (ChannelHeaderController)this.target;
                final int w = ChannelHeaderController.stableFlags;
                KotlinChecks.checkNotNullParameter(controller, "this$0");
                final Channel channel = controller.channel;
                if (channel == null) {
                    KotlinChecks.throwUninitializedPropertyAccessException("channel");
                    throw null;
                }
                // In a one-to-one channel, the click goes to the other member's user; any other
                // channel goes to the channel listener.
                if (ChannelChecks.isOneToOne(channel)) {
                    final Channel channel2 = controller.channel;
                    if (channel2 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("channel");
                        throw null;
                    }
                    // The channel is read and checked again, since each read of the
                    // late-initialised property can throw on its own.
                    final Iterable<Member> members = channel2.getMembers();
                    final ArrayList list2 = new ArrayList();
                    for (final Member next : members) {
                        final User s2 = controller.currentUser;
                        // Skips members whose user id equals the current user's id. For example,
                        // members [me, ana] with currentUser me leave [ana]. When currentUser is
                        // null, null is compared with each id, so every member with a non-null id
                        // is kept.
                        if (KotlinChecks.areEqual(s2 != null ? s2.getId() : null, next.getUser().getId())) {
                            continue;
                        }
                        list2.add(next);
                    }
                    // Only the first remaining member is used. If no member is left, or that
                    // member's user is null, no listener is called.
                    final Member m = (Member)CollectionHelpers.firstOrNull(list2);
                    if (m != null) {
                        final User user = m.getUser();
                        if (user != null) {
                            controller.userClickListener.onClick(user);
                        }
                    }
                }
                else {
                    final Channel channel3 = controller.channel;
                    if (channel3 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("channel");
                        throw null;
                    }
                    controller.channelClickListener.onClick(channel3);
                }
                break;
            }
            case 0: {
                final LocationPermissionDialog locationPermissionDialog = (LocationPermissionDialog)this.target;
                final int defAULT_REQUEST_CODE = LocationPermissionDialog.DEFAULT_REQUEST_CODE;
                KotlinChecks.checkNotNullParameter(locationPermissionDialog, "this$0");
                locationPermissionDialog.dismiss();
                break;
            }
            case 1: {
                final ErrorTooltipFragment errorTooltipFragment = (ErrorTooltipFragment)this.target;
                final int zero = ErrorTooltipFragment.ZERO;
                KotlinChecks.checkNotNullParameter(errorTooltipFragment, "this$0");
                // The action is built around the same fragment before runAction receives it.
                errorTooltipFragment.runAction(new TooltipAction(errorTooltipFragment));
                break;
            }
        }
    }
}

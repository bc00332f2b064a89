/*
 * Serves many click actions from one View.OnClickListener. kind selects the action in onClick, and
 * first and second carry that action's two inputs as untyped objects that are cast per kind. Kinds
 * 0 to 7 each have their own case, and every other kind falls to the default, which treats first
 * as a Function1 and passes second to it. A handler must be built with objects of the types its
 * kind casts to, or onClick throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.quavora.veryable.models.rewards.Brand;
import com.quavora.veryable.models.vault.cards.Card;
import com.quavora.veryable.utilities.reusable.prereqs.VryReqsRowView;

import io.getstream.chat.android.models.Attachment;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import zendesk.support.guide.ViewArticleActivity;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;

    public final Object first;

    public final Object second;

    public ClickHandler(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.kind) {
            case 0: {
                OpsListFragment fragment = (OpsListFragment) this.first;
                Chip chip = (Chip) this.second;
                // Resets SessionTracker's static state first: isActive and isRecorded become
                // false, and both start fields take the click time, once as a Date and once as a
                // formatted string with milliseconds and zone offset.
                SessionTracker.isActive = false;
                SessionTracker.startDate = new Date();
                SessionTracker.isRecorded = false;
                SessionTracker.startTimestamp = DateFormatter.format("yyyy-MM-dd'T'HH:mm:ss.SSSZ", new Date());
                // Removes the tapped chip from the fragment's chip group, then calls reload with
                // false.
                fragment.binding.chipGroup.removeView(chip);
                fragment.reload(false);
                break;
            }
            case 1: {
                BrandClickListener listener = (BrandClickListener) this.first;
                Brand brand = (Brand) this.second;
                listener.onBrandClick(brand);
                break;
            }
            case 2: {
                VaultCardView callback = (VaultCardView) this.first;
                Card card = (Card) this.second;
                callback.onCardClick(card);
                break;
            }
            case 3: {
                Function0 function = (Function0) this.first;
                View row = (VryReqsRowView) this.second;
                // A non-null function replaces the default action entirely.
                if (function != null) {
                    function.invoke();
                } else {
                    // Without a custom action, open the vault denial help article
                    Context context = row.getContext();
                    String vaultDenialZendeskId = AppConfig.config.getVaultDenialZendeskId();
                    // The article opens only when StringParsing.toLongOrNull returns a number; on
                    // null the tap has no effect.
                    Number number = StringParsing.toLongOrNull(vaultDenialZendeskId);
                    if (number != null) {
                        ViewArticleActivity.builder(number.longValue()).show(context);
                    }
                }
                break;
            }
            case 4: {
                Function1 function = (Function1) this.first;
                AttachmentPreviewAdapter.ViewHolder holder = (AttachmentPreviewAdapter.ViewHolder) this.second;
                // The attachment is read from the holder at click time, so the function receives
                // whatever attachment the holder holds when tapped.
                Attachment attachment = holder.attachment;
                function.invoke(attachment);
                break;
            }
            case 5: {
                FileAttachmentView attachmentView = (FileAttachmentView) this.first;
                AttachmentClickListener listener = (AttachmentClickListener) this.second;
                Attachment attachment = attachmentView.attachment;
                // A view with no attachment ignores the tap instead of calling the listener.
                if (attachment != null) {
                    listener.onAttachmentClick(attachment);
                }
                break;
            }
            case 6: {
                ChatListeners container = (ChatListeners) this.first;
                BaseMessageViewHolder holder = (UserMessageViewHolder) this.second;
                // The holder's item must be a ChatListItem.MessageEntry; its message's user goes
                // to the user click listener.
                container.userClickListener().onUserClick(((ChatListItem.MessageEntry) holder.getItem()).message.getUser());
                break;
            }
            case 7: {
                ChatListeners container = (ChatListeners) this.first;
                BaseMessageViewHolder holder = (EventMessageViewHolder) this.second;
                // The same message entry is wrapped in a new MessageEvent for the event listener.
                container.messageEventListener().onEvent(new MessageEvent(((ChatListItem.MessageEntry) holder.getItem()).message));
                break;
            }
            // Reached for every kind below 0 or above 7.
            default: {
                Function1 function = (Function1) this.first;
                AttachmentListItem item = (AttachmentListItem) this.second;
                function.invoke(item);
            }
        }
    }
}

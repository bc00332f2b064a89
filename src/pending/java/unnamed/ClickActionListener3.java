/*
 * One click listener type shared by several screens: the action id given at construction picks
 * what a click does, and target and payload are cast to the types that action needs. Actions cover
 * removing a search-radius filter chip, a schedule check-out button, picking an emergency contact,
 * opening a merchant website, attachment clicks, and chat date-marker and user clicks. A
 * mismatched id and object pair fails with a ClassCastException only when the view is clicked.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.quavora.veryable.models.emergencycontact.EmergencyContact;
import com.quavora.veryable.models.schedule.ScheduleOpDay;
import com.quavora.veryable.utilities.reusable.vault.VryMerchantView;

import io.getstream.chat.android.models.Attachment;

public final class ClickActionListener3 implements View.OnClickListener {
    public final int $actionId;
    public final Object target;
    public final Object payload;

    public ClickActionListener3(int actionId, Object target, Object payload) {
        this.$actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.$actionId;
        Object payload = this.payload;
        Object target = this.target;
        // Ids 0 to 5 have their own case; any other id takes the user-click path.
        switch(actionId) {
            case 0: {
                OpsListFragment fragment = (OpsListFragment) target;
                Chip chip = (Chip) payload;
                // Resets the stored search radius to its default before removing the chip, so the
                // filters reapplied next use the default radius.
                SearchRadiusState.radius = SearchRadiusDefaults.INSTANCE.getDefaultRadius();
                FragmentOpsListBinding binding = fragment.binding;
                binding.chipGroup.removeView(chip);
                fragment.applyFilters(false);
                return;
            }
            case 1: {
                ScheduleOpListener listener = (ScheduleOpListener) target;
                ScheduleOpDay day = (ScheduleOpDay) payload;
                listener.onOpDayButtonClick(day, ScheduleOpDay.ButtonType.CHECK_OUT);
                return;
            }
            case 2: {
                EmergencyContactListener callback = (EmergencyContactListener) target;
                EmergencyContact contact = (EmergencyContact) payload;
                callback.onContactSelected(contact);
                return;
            }
            case 3: {
                String website = (String) target;
                if (website == null) return;
                View merchantView = (VryMerchantView) payload;
                Intent intent = new Intent("android.intent.action.VIEW");
                // addresses without a scheme are opened as http
                intent.setData(Uri.parse(website != null && !StringsKt.startsWith(website, "http://", false) && !StringsKt.startsWith(website, "https://", false)
                        ? "http://".concat(website) : website));
                merchantView.getContext().startActivity(intent);
                return;
            }
            case 4: {
                AttachmentAdapter.ViewHolder holder = (AttachmentAdapter.ViewHolder) target;
                Attachment attachment = (Attachment) payload;
                holder.onAttachmentClick.invoke(attachment);
                return;
            }
            case 5: {
                ListenerContainer container = (ListenerContainer) target;
                BaseItemViewHolder holder = (BaseItemViewHolder) payload;
                // Both chat cases assume the holder's item is a message item and pass on its
                // message or that message's user.
                container.getDateMarkerListener().onClick(new MessageItemEvent(((ListItem.MessageItem) holder.getItem()).message));
                return;
            }
            default: {
                ListenerContainer container = (ListenerContainer) target;
                BaseItemViewHolder holder = (UserItemViewHolder) payload;
                container.getUserClickListener().onClick(((ListItem.MessageItem) holder.getItem()).message.getUser());
                return;
            }
        }
    }
}

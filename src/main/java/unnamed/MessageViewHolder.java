package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;
import com.quavora.veryable.models.notification.Notification;

/**
 * Holder for a message row of the notification feed. item stays null until bind sets it.
 */
public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_ID = 0;
    public Notification item;

    public MessageViewHolder(View view) {
        super(view);
    }

    /** A row of row_notification_feed_data (NotificationItemBinding). */
    public static MessageViewHolder from(ViewGroup parent) {
        NotificationItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_notification_feed_data, parent, false);
        return new MessageViewHolder(binding.getRoot());
    }

    /** Shows the notification; an unread one is queued to be marked read now that it is shown. */
    public void bind(Notification notification, NotificationFeedCallbacks listener) {
        item = notification;
        NotificationItemBinding binding = DataBindingUtil.getBinding(itemView);
        binding.setNotification(notification);
        binding.setListener(listener);
        binding.executePendingBindings();
        if (!notification.isRead()) {
            listener.queueForRead(notification.getId());
        }
    }
}

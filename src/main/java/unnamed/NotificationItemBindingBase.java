/*
 * Binding base for one notification row. It exposes the row's layout, message, title and icon
 * views, and holds the notification and the callbacks that a subclass sets through the abstract
 * setters.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.models.notification.Notification;

/**
 * Views and variables of layout/row_notification_feed_data (one notification of the feed);
 * NotificationItemBinding binds them.
 */
public abstract class NotificationItemBindingBase extends ViewDataBinding {
    public final LinearLayout itemLayout;
    public final TextView messageText;
    public final TextView titleText;
    public final AppCompatImageView iconImage;
    protected Notification notification;
    protected NotificationFeedCallbacks listener;

    /**
     * Unlike the other bindings, this constructor takes the root first and the binding component
     * last, and subclasses must pass them in that order.
     */
    protected NotificationItemBindingBase(View root, LinearLayout itemLayout, TextView messageText, TextView titleText, AppCompatImageView iconImage, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.itemLayout = itemLayout;
        this.messageText = messageText;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    public abstract void setListener(NotificationFeedCallbacks listener);

    public abstract void setNotification(Notification notification);
}

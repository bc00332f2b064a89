/*
 * Holds the state of a notifications screen in an Android ViewModel tied to the Application. It
 * keeps a list of Long ids marked unread, a list of sections and a flat list of row items. All
 * three are public and mutable, so callers read and replace them directly.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.quavora.veryable.models.notification.NotificationSection;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NotificationsViewModel extends AndroidViewModel {
    public ArrayList<Long> unreadIds;
    public List<NotificationSection> sections;
    public ArrayList<ListItem> listItems;

    /**
     * Starts with empty row and unread lists; sections stays null until it is assigned.
     */
    public NotificationsViewModel(Application application) {
        super(application);
        // This null check runs only after super(application), so the parent constructor receives
        // the argument before it is validated.
        Intrinsics.checkNotNullParameter(application, "application");
        new ArrayList<>();
        this.listItems = new ArrayList<>();
        this.unreadIds = new ArrayList<>();
    }
}

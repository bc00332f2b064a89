package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.quavora.veryable.models.notification.NotificationSection;

import java.util.ArrayList;
import java.util.List;

public final class NotificationsViewModel extends AndroidViewModel {
    public ArrayList selectedItems;
    public List<NotificationSection> sections;
    public ArrayList pendingItems;

    /**
     * Starts with empty pending and selected lists; sections stays null until it is assigned.
     */
    public NotificationsViewModel(Application application) {
        super(application);
        g65.f(application, "application");
        new ArrayList<>();
        this.pendingItems = new ArrayList<>();
        this.selectedItems = new ArrayList<>();
    }
}

/*
 * Base binding for one leaderboard row. It holds the rank container, the name, score and rank text
 * views, and the row's item, and leaves setItem for subclasses to implement.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.models.gamification.LeaderBoardItem;

public abstract class LeaderboardItemBinding extends ViewDataBinding {
    public final TextView nameView;
    public final RelativeLayout rankContainer;
    public final TextView rankView;
    public final TextView scoreView;
    public LeaderBoardItem mItem;
    public static final int DEFAULT_VALUE = 0;

    public LeaderboardItemBinding(Object bindingComponent, View view, RelativeLayout rankContainer, TextView nameView, TextView scoreView, TextView rankView) {
        super(bindingComponent, view, 0);

        this.rankContainer = rankContainer;
        this.nameView = nameView;
        this.scoreView = scoreView;
        this.rankView = rankView;
    }

    /**
     * Returns whatever is currently stored in mItem, or null if nothing has been stored.
     */
    public LeaderBoardItem getItem() {
        return mItem;
    }

    public abstract void setItem(LeaderBoardItem item);
}

/*
 * Binds a leaderboard row's rank, name and points from a LeaderBoardItem held in mItem, a field of
 * the LeaderboardItemBinding superclass. Unlike the mapped row bindings, this class gets its views
 * as constructor arguments. Its constructor requests no rebind itself. setItem stores the item,
 * sets the dirty bit and schedules executeBindings, which reads the item back and writes three
 * texts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;
import com.quavora.veryable.models.gamification.LeaderBoardItem;

/**
 * Binding for row_leaderboard_list.xml: a leaderboard row's rank, name and points.
 */
public class RowLeaderboardListBinding extends LeaderboardItemBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final TextView nameText;
    public final TextView pointsText;
    public final TextView rankText;
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public RowLeaderboardListBinding(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout, TextView nameText, TextView pointsText, TextView rankText) {
        super(bindingComponent, root, rootLayout, nameText, pointsText, rankText);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.pointsText = pointsText;
        this.rankText = rankText;
    }

    public static RowLeaderboardListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_leaderboard_list, parent, attachToParent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Copied to a local so the null check and the three reads all see the same item.
        LeaderBoardItem item = mItem;
        // With a null item the views keep whatever text they last showed.
        if (item != null) {
            // Numbers are turned into strings first, so a rank of 3 shows as "3".
            rankText.setText(String.valueOf(item.getRank()));
            nameText.setText(item.getFullName());
            pointsText.setText(String.valueOf(item.getTotalPoints()));
        }
    }

    @Override
    public void setItem(LeaderBoardItem item) {
        mItem = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

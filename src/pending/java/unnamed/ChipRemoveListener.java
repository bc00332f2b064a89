/*
 * Click handler for one chip in an ops list fragment. It removes the chip's position from the
 * static ChipSelection.selectedIds list, turns that list into null once it is empty, removes the
 * chip view from the fragment's chip group and calls setLoading(false). Because selectedIds is
 * static, every chip's listener reads and changes the same selection.
 */
package unnamed;

import android.view.View;

import com.google.android.material.chip.Chip;

import java.util.List;

public final class ChipRemoveListener implements View.OnClickListener {
    public final int position;
    public final OpsListFragment fragment;
    public final Chip chipView;

    public ChipRemoveListener(int i, OpsListFragment opsListFragment, Chip chip) {
        this.position = i;
        this.fragment = opsListFragment;
        this.chipView = chip;
    }

    @Override
    public final void onClick(View view) {
        OpsListFragment opsListFragment = this.fragment;
        int i = OpsListFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(opsListFragment, "this$0");
        Chip chip = this.chipView;
        Intrinsics.checkNotNullParameter(chip, "$chipView");
        List<Integer> list = ChipSelection.selectedIds;
        if (list != null) {
            // Integer.valueOf selects remove(Object), so the position is removed as a value, not
            // as an index; a position that is not in the list leaves the list unchanged.
            list.remove(Integer.valueOf(this.position));
        }
        List<Integer> list2 = ChipSelection.selectedIds;
        // Once the last id is gone the list becomes null, so an empty selection is stored as null
        // rather than as an empty list.
        if (list2 != null && list2.size() == 0) {
            ChipSelection.selectedIds = null;
        }
        OpsListBinding opsListBinding = opsListFragment.binding;
        if (opsListBinding != null) {
            opsListBinding.chipGroup.removeView(chip);
            opsListFragment.setLoading(false);
            return;
        }
        // With no binding set, this throws UninitializedPropertyAccessException naming "binding";
        // the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

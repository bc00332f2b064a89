/*
 * Sorts SortItems by rank from highest to lowest and breaks ties by ascending name. When both
 * items are top ranked, they compare equal.
 */
package unnamed;

import java.util.Comparator;

public final class TransactionOrderComparator implements Comparator {
    public static final TransactionOrderComparator INSTANCE = new TransactionOrderComparator();

    /**
     * Top-ranked items come first with 8. Then come total rows (7), expandable and group items
     * (with no receiver ranking above those with one), plain rows (2) and spacer rows (1).
     * Anything else gets 0.
     */
    public static int rankOf(SortItem s) {
        if (SortItemUtils.isTopRanked(s)) {
            return 8;
        }
        if (s instanceof TotalRow) {
            return 7;
        } else if (s instanceof ExpandableItem) {
            if (((ExpandableItem) s).getReceiver() == null) {
                return 6;
            } else {
                return 5;
            }
        } else if (s instanceof GroupItem) {
            if (((GroupItem) s).getReceiver() == null) {
                return 4;
            } else {
                return 3;
            }
        } else if (s instanceof PlainRow) {
            return 2;
        } else {
            if (s instanceof SpacerRow) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    @Override
    public final int compare(Object first, Object second) {
        SortItem left = (SortItem) first;
        SortItem right = (SortItem) second;
        // Higher rank sorts first
        int rankDiff = rankOf(right) - rankOf(left);
        Integer result;
        if (rankDiff != 0) {
            // A negative result puts left first. For example, left TotalRow (7) and right PlainRow
            // (2) gives 2 minus 7, which is -5.
            result = rankDiff;
        } else if (SortItemUtils.isTopRanked(left) && SortItemUtils.isTopRanked(right)) {
            result = 0;
        } else {
            ItemName leftName = left.getName();
            ItemName rightName = right.getName();
            int nameOrder = leftName.value.compareTo(rightName.value);
            // Equal names become null here and turn into 0 at the return.
            result = nameOrder != 0 ? nameOrder : null;
        }

        return result != null ? result.intValue() : 0;
    }
}

/*
 * Reference-counted pin for one keyed item. The first acquire adds the handle to pinnedItemList
 * and pins the parent held in parentItemState; later acquires only raise pinCount. A release that
 * brings the count back to zero removes the handle and releases that parent. Because a parent's
 * own first acquire pins its parent in turn, pinning a child pins each ancestor once.
 */
package unnamed;

public final class PinnedItemHandle implements ResourceProvider, ResourceProvider.Releasable, PinnedItemList.Owner {
    public final Object key;
    public final PinnedItemList pinnedItemList;
    public final MutableIntState index;
    public final MutableIntState pinCount;
    public final MutableStateHolder pinnedParent;
    public final MutableStateHolder parentItemState;

    public PinnedItemHandle(Object obj, PinnedItemList pinnedItemList) {
        Intrinsics.checkNotNullParameter(pinnedItemList, "pinnedItemList");
        key = obj;
        this.pinnedItemList = pinnedItemList;
        // Starts at -1; getIndex reads this state.
        index = CardFormatter.mutableIntStateOf(-1);
        pinCount = CardFormatter.mutableIntStateOf(0);
        StructuralEquality policy = StructuralEquality.INSTANCE;
        pinnedParent = LocationUtils.mutableStateOf(null, policy);
        parentItemState = LocationUtils.mutableStateOf(null, policy);
    }

    @Override
    public final PinnedItemHandle acquire() {
        MutableInt mutableInt = pinCount;
        // parentItemState is read only on this first acquire. A parent set later is pinned only
        // after the count drops to zero and rises again.
        if (mutableInt.getIntValue() == 0) {
            pinnedItemList.getClass();
            pinnedItemList.items.add(this);
            ResourceProvider resourceProvider = (ResourceProvider) parentItemState.getValue();
            PinnedItemHandle parent = resourceProvider != null ? resourceProvider.acquire() : null;
            pinnedParent.setValue(parent);
        }
        // Example: two acquires give a count of 2 with one list entry. The first release leaves 1;
        // the second removes the entry and releases the parent.
        mutableInt.setIntValue(mutableInt.getIntValue() + 1);
        return this;
    }

    @Override
    public final int getIndex() {
        return index.getIntValue();
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final void release() {
        MutableInt mutableInt = pinCount;
        // Each release must match an earlier acquire; an extra call throws instead of driving the
        // count negative.
        if (mutableInt.getIntValue() <= 0) {
            throw new IllegalStateException("Release should only be called once".toString());
        }
        mutableInt.setIntValue(mutableInt.getIntValue() - 1);
        if (mutableInt.getIntValue() == 0) {
            pinnedItemList.getClass();
            pinnedItemList.items.remove(this);
            MutableStateHolder mutableStateHolder = pinnedParent;
            ResourceProvider.Releasable releasable = (ResourceProvider.Releasable) mutableStateHolder.getValue();
            if (releasable != null) {
                releasable.release();
            }
            // Clearing pinnedParent lets the next first acquire pin a fresh parent.
            mutableStateHolder.setValue(null);
        }
    }
}

/*
 * Function object that receives the loaded rewards for the channel fragment. It hides the loading
 * shimmer, then shows an error state, a no-rewards state or a sectioned list in the recycler. A
 * null list counts as a failed load. A non-null list is split into unclaimed rewards under a "new"
 * header and claimed rewards under a "claimed" header, each section sorted by its own comparator.
 * Every read of the fragment's binding throws if the binding is unset, so this must run only while
 * the fragment's view exists.
 */
package unnamed;

import android.view.View;

import com.quavora.veryable.R;
import com.quavora.veryable.models.rewards.Reward;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RewardsListLambda extends Lambda implements Function1 {
    public final ChannelFragment fragment;

    public RewardsListLambda(ChannelFragment channelFragment) {
        super(1);
        this.fragment = channelFragment;
    }

    @Override
    public final Object invoke(Object rewardList) {
        List<Reward> rewards = (List<Reward>) rewardList;
        // The binding is checked before any work is done. If it is unset, the call throws and the
        // shimmer stays visible.
        RewardsLayoutBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.rewardsRecyclerView.hideShimmerAdapter();
        ChannelFragment fragment = this.fragment;
        // Null means the load failed. An empty list is handled differently: it falls through to
        // the no-rewards state further down.
        if (rewards == null) {
            RewardsLayoutBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.noRewardsView.setVisibility(View.VISIBLE);
            RewardsLayoutBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.rewardsRecyclerView.setVisibility(View.GONE);
            RewardsLayoutBinding binding4 = fragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            VryEmptyDataView vryEmptyDataView = binding4.noRewardsView;
            Intrinsics.checkNotNullExpressionValue(vryEmptyDataView, "binding.noRewardsView");
            // The error state shows the error icon, the error title and body, and a red accent,
            // and the recycler is hidden.
            vryEmptyDataView.setData(new EmptyStateConfig(R.drawable.ic_error_outline, Integer.valueOf(R.string.rewards_title_error), R.string.rewards_body_error, R.attr.colorRedFill), Boolean.FALSE);
        } else {
            List arrayList = new ArrayList<>();
            String string = fragment.getString(R.string.rewards_header_new);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.rewards_header_new)");
            // Both headers are built up front but added lazily, so a section gets its header only
            // if it holds at least one reward.
            RewardListItem.HeaderItem headerItem = new RewardListItem.HeaderItem(string);
            String string2 = fragment.getString(R.string.rewards_header_claimed);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.rewards_header_claimed)");
            RewardListItem.HeaderItem headerItem2 = new RewardListItem.HeaderItem(string2);
            Iterable iterable = rewards;
            ArrayList collection = new ArrayList();
            for (Object next : iterable) {
                if (!((Reward) next).isRewardClaimed()) {
                    collection.add(next);
                }
            }
            // Unclaimed rewards are ordered by RewardOrderSelector before they are appended.
            for (Iterator iterator = ((Iterable) CollectionsKt.sortedWith(collection, new RewardOrderSelector<>())).iterator(); iterator.hasNext();) {
                Reward reward = (Reward) iterator.next();
                // The header is added only before the first item of its section. Example: for
                // input [A unclaimed, B claimed, C unclaimed] the result is [new header, A and C
                // in sorted order, claimed header, B].
                if (!arrayList.contains(headerItem)) {
                    arrayList.add(headerItem);
                }
                arrayList.add(new RewardListItem.UnclaimedRewardItem(reward));
            }
            ArrayList collection2 = new ArrayList();
            for (Object next2 : iterable) {
                if (((Reward) next2).isRewardClaimed()) {
                    collection2.add(next2);
                }
            }
            // Claimed rewards use a different comparator from unclaimed ones, so the two sections
            // can be ordered differently.
            for (Iterator iterator2 = ((Iterable) CollectionsKt.sortedWith(collection2, new RewardMonthComparator<>())).iterator(); iterator2.hasNext();) {
                Reward reward2 = (Reward) iterator2.next();
                if (!arrayList.contains(headerItem2)) {
                    arrayList.add(headerItem2);
                }
                arrayList.add(new RewardListItem.ClaimedRewardItem(reward2));
            }
            // This list is empty only when the input list was empty, because every reward adds at
            // least its own item.
            if (arrayList.isEmpty()) {
                RewardsLayoutBinding binding5 = fragment.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.noRewardsView.setVisibility(View.VISIBLE);
                RewardsLayoutBinding binding6 = fragment.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.rewardsRecyclerView.setVisibility(View.GONE);
                RewardsLayoutBinding binding7 = fragment.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                VryEmptyDataView vryEmptyDataView2 = binding7.noRewardsView;
                Intrinsics.checkNotNullExpressionValue(vryEmptyDataView2, "binding.noRewardsView");
                // The no-rewards state uses a gift icon with neutral colouring, unlike the red
                // error state above.
                vryEmptyDataView2.setData(new EmptyStateConfig(R.drawable.ic_gift, Integer.valueOf(R.string.rewards_title_none), R.string.rewards_body_none, R.attr.colorOnSurfaces), Boolean.FALSE);
            } else {
                RewardsLayoutBinding binding8 = fragment.binding;
                if (binding8 != null) {
                    // The adapter receives the flattened list of headers and items together with
                    // the fragment.
                    binding8.rewardsRecyclerView.setAdapter(new RewardsAdapter(arrayList, fragment));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}

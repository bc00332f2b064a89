/*
 * Holds two channel-option visibility predicates as delegated properties. The more-options
 * predicate starts as one that always shows the option, and the delete predicate starts as one
 * that shows it only when the channel grants "delete-channel". Each getter reads its
 * PredicateProperty and passes the matching reflected property reference from the static array.
 * The no-argument constructor delegates to the int constructor, which sets both defaults.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.channels.list.ChannelListView;

public final class ChannelOptionVisibilityPolicy implements ChannelOptionsVisibility {
    public static final KProperty<Object>[] propertyReferences;
    public static final AlwaysVisiblePredicate ALWAYS_VISIBLE;
    public static final DeleteCapabilityPredicate DELETE_CAPABILITY;
    public final PredicateProperty moreOptionsVisibleProperty;
    public final PredicateProperty deleteOptionVisibleProperty;

    static {
        // Index 0 describes isMoreOptionsVisible and index 1 isDeleteOptionVisible, and the two
        // getters depend on this order, so reordering the array mismatches each property with its
        // reference.
        propertyReferences = new KProperty[]{Reflection.a.mutableProperty1(new MutablePropertyReference1Impl(ChannelOptionVisibilityPolicy.class, "isMoreOptionsVisible", "isMoreOptionsVisible()Lio/getstream/chat/android/ui/feature/channels/list/ChannelListView$ChannelOptionVisibilityPredicate;", 0)), ReflectionHelper.mutableProperty(ChannelOptionVisibilityPolicy.class, "isDeleteOptionVisible", "isDeleteOptionVisible()Lio/getstream/chat/android/ui/feature/channels/list/ChannelListView$ChannelOptionVisibilityPredicate;", 0, Reflection.a)};
        ALWAYS_VISIBLE = AlwaysVisiblePredicate.INSTANCE;
        DELETE_CAPABILITY = DeleteCapabilityPredicate.INSTANCE;
    }

    public ChannelOptionVisibilityPolicy() {
        this(0);
    }

    @Override
    public final ChannelListView.ChannelOptionVisibilityPredicate isMoreOptionsVisible() {
        final KProperty<Object> property = propertyReferences[0];
        return (ChannelListView.ChannelOptionVisibilityPredicate)this.moreOptionsVisibleProperty.getValue(this, property);
    }

    @Override
    public final ChannelListView.ChannelOptionVisibilityPredicate isDeleteOptionVisible() {
        final KProperty<Object> property = propertyReferences[1];
        return (ChannelListView.ChannelOptionVisibilityPredicate)this.deleteOptionVisibleProperty.getValue(this, property);
    }

    public ChannelOptionVisibilityPolicy(final int n) {
        // The static defaults are set in the static block before any instance exists, so these
        // checks pass unless that block changes.
        Intrinsics.checkNotNullParameter(ChannelOptionVisibilityPolicy.ALWAYS_VISIBLE, "isMoreOptionsVisible");
        Intrinsics.checkNotNullParameter(ChannelOptionVisibilityPolicy.DELETE_CAPABILITY, "isDeleteOptionVisible");
        // Each property starts from its default predicate and is paired with a mapper instance,
        // with more options using MoreOptionsPredicateMapper and delete using PredicateMapper.
        this.moreOptionsVisibleProperty = new PredicateProperty<ChannelListView.ChannelOptionVisibilityPredicate>(ChannelOptionVisibilityPolicy.ALWAYS_VISIBLE, MoreOptionsPredicateMapper.INSTANCE);
        this.deleteOptionVisibleProperty = new PredicateProperty<ChannelListView.ChannelOptionVisibilityPredicate>(ChannelOptionVisibilityPolicy.DELETE_CAPABILITY, PredicateMapper.INSTANCE);
    }
}

/*
 * Exposes two icon-provider properties for channel list options: a more-options icon and a delete
 * icon. Each property is backed by a delegate object. Both delegates are built from the same
 * source and differ only in the default factory they get. Each getter reads through its delegate,
 * passing this object and the matching reflected property from the static array.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.channels.list.ChannelListView;

public final class ChannelOptionIcons implements ChannelOptionIconConfig {
    /**
     * Index 0 describes the more-options property and index 1 the delete property; the getters
     * depend on this order.
     */
    public static final ReflectedProperty<Object>[] $$delegatedProperties;
    public final DelegatedProperty moreOptionsIcon$delegate;
    public final DelegatedProperty deleteOptionIcon$delegate;

    static {
        MutablePropertyRef moreOptionsReference = new MutablePropertyRef(ChannelOptionIcons.class, "getMoreOptionsIcon",
                "getGetMoreOptionsIcon()Lio/getstream/chat/android/ui/feature/channels/list/ChannelListView$ChannelOptionIconProvider;",
                0);
        PropertyReflectionFactory factory = ReflectionHolder.factory;
        $$delegatedProperties = new ReflectedProperty[]{factory.mutableProperty1(moreOptionsReference),
                ReflectionHelpers.mutablePropertyOf(ChannelOptionIcons.class, "getDeleteOptionIcon",
                "getGetDeleteOptionIcon()Lio/getstream/chat/android/ui/feature/channels/list/ChannelListView$ChannelOptionIconProvider;",
                0, factory)};
    }

    public ChannelOptionIcons(int i) {
        OptionIconSource source = ((ChannelListView.ChannelOptionIconProvider) null).K;
        // Both delegates share one source object and differ only in the default factory passed in.
        this.moreOptionsIcon$delegate = new DelegatedProperty(source, MoreOptionsIconFactory.INSTANCE);
        this.deleteOptionIcon$delegate = new DelegatedProperty(source, DeleteOptionIconFactory.INSTANCE);
    }

    public ChannelOptionIcons() {
        this(0);
    }

    @Override
    public final ChannelListView.ChannelOptionIconProvider getMoreOptionsIcon() {
        // The delegate's value is cast to the provider type, so it must hold one.
        return (ChannelListView.ChannelOptionIconProvider) this.moreOptionsIcon$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final ChannelListView.ChannelOptionIconProvider getDeleteOptionIcon() {
        return (ChannelListView.ChannelOptionIconProvider) this.deleteOptionIcon$delegate.getValue(this, $$delegatedProperties[1]);
    }
}

/*
 * One-argument callback that receives a Channel and passes it to the channel info fragment's
 * bindChannel, returning Unit.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelSelectedAction extends Lambda implements Function1 {
    public final ChannelInfoFragment fragment;

    public ChannelSelectedAction(ChannelInfoFragment channelInfoFragment) {
        super(1);
        this.fragment = channelInfoFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Channel channel = (Channel) obj;
        // A null channel fails here with a null-pointer error naming "it", so the fragment never
        // sees null.
        Intrinsics.checkNotNullExpressionValue(channel, "it");
        int marker = ChannelInfoFragment.initMarker;
        this.fragment.bindChannel(channel);
        return Unit.INSTANCE;
    }
}

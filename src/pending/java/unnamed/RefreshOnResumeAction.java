/*
 * A no-argument action on a channel state holder that always returns true. If the holder is not
 * ready, it runs the callback. If the holder is ready and the action is not forced, it refreshes
 * the channel, provided a channel state exists and is open. A forced call on a ready holder does
 * nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RefreshOnResumeAction extends LambdaBase implements Function0 {
    public final RefreshCallback callback;
    public final boolean forced;
    public final ChannelStateHolder owner;

    public RefreshOnResumeAction(ChannelStateHolder channelStateHolder, RefreshCallback refreshCallback, boolean z) {
        super(0);
        this.owner = channelStateHolder;
        this.callback = refreshCallback;
        this.forced = z;
    }

    public final Object invoke() {
        boolean z = !this.forced;
        ChannelStateHolder channelStateHolder = this.owner;
        if (!channelStateHolder.isReady()) {
            this.callback.run();
        } else if (z) {
            ChannelState channelState = channelStateHolder.channelState;
            if (channelState == null) {
                return Boolean.TRUE;
            }
            if (channelState.isOpen()) {
                channelState.channel.refresh();
            }
        }
        return Boolean.TRUE;
    }
}

/*
 * Fits the iub interface by forwarding each c(segment, i) call unchanged to the held object. The
 * constructor only widens the generic type.
 */
package unnamed;

public final class ChannelAdapter<E> implements iub {
    public final kotlinx.coroutines.c<na1<? extends E>> channel;

    public ChannelAdapter(kotlinx.coroutines.c<? super na1<? extends E>> channel) {
        this.channel = (kotlinx.coroutines.c<na1<? extends E>>) (kotlinx.coroutines.c) channel;
    }

    @Override
    public final void c(mj9<?> segment, int i) {
        this.channel.c(segment, i);
    }
}

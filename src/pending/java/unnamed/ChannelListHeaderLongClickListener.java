/*
 * Turns a Kotlin no-argument function into a long-click listener that runs the function and
 * reports the long press as handled.
 */
package unnamed;

import android.view.View;

import io.getstream.chat.android.ui.feature.channels.header.ChannelListHeaderView;

import kotlin.jvm.functions.Function0;

public final class ChannelListHeaderLongClickListener implements View.OnLongClickListener {
    public final Function0 listener;

    public ChannelListHeaderLongClickListener(Function0 onAvatarLongClickListener) {
        this.listener = onAvatarLongClickListener;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = ChannelListHeaderView.m;
        Function0 listener = this.listener;
        Intrinsics.f(listener, "$listener");
        listener.invoke();
        // Returning true tells Android the long press is consumed, so it is not passed on for
        // further handling.
        return true;
    }
}

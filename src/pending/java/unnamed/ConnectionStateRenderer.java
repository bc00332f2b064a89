/*
 * Kotlin Function1 that updates a channel list header's views from a ConnectionState. Connected
 * hides the offline container and shows the online text. Connecting shows the offline container
 * and progress bar with the disconnected string. Offline shows the container without the progress
 * bar and with the offline string. Any other state leaves the views unchanged, and every call
 * returns Unit.
 */
package unnamed;

import android.view.View;

import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.ui.feature.channels.header.ChannelListHeaderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectionStateRenderer extends Lambda implements Function1 {
    public final ChannelListHeaderView headerView;

    public ConnectionStateRenderer(ChannelListHeaderView view) {
        super(1);
        this.headerView = view;
    }

    @Override
    public final Object invoke(Object connectionState) {
        ConnectionState state = (ConnectionState) connectionState;

        // In Android's View constants, 8 is GONE and 0 is VISIBLE. In this branch the progress bar
        // and the offline title text keep their previous values.
        if (state instanceof ConnectionState.Connected) {
            ChannelListHeaderBinding binding = this.headerView.l;
            View offlineTitleContainer = binding.offlineTitleContainer;
            offlineTitleContainer.setVisibility(8);
            View onlineTextView = binding.onlineTextView;
            onlineTextView.setVisibility(0);
        } else if (state instanceof ConnectionState.Connecting) {
            ChannelListHeaderBinding binding2 = this.headerView.l;
            View offlineTitleContainer2 = binding2.offlineTitleContainer;
            offlineTitleContainer2.setVisibility(0);
            View offlineProgressBar = binding2.offlineProgressBar;
            offlineProgressBar.setVisibility(0);
            View onlineTextView2 = binding2.onlineTextView;
            onlineTextView2.setVisibility(8);
            String string = this.headerView.getResources().getString(com.quavora.veryable.R.string.stream_ui_channel_list_header_disconnected);
            binding2.offlineTitle.setText(string);
        } else if (state instanceof ConnectionState.Offline) {
            ChannelListHeaderBinding binding3 = this.headerView.l;
            View offlineTitleContainer3 = binding3.offlineTitleContainer;
            offlineTitleContainer3.setVisibility(0);
            View offlineProgressBar2 = binding3.offlineProgressBar;
            offlineProgressBar2.setVisibility(8);
            View onlineTextView3 = binding3.onlineTextView;
            onlineTextView3.setVisibility(8);
            String string2 = this.headerView.getResources().getString(com.quavora.veryable.R.string.stream_ui_channel_list_header_offline);
            binding3.offlineTitle.setText(string2);
        }

        return Unit.INSTANCE;
    }
}

/*
 * Opens a ChannelInfoDialog when a channel in the list is clicked, showing it as a child of the
 * given fragment. The dialog receives a ChannelInfo holding the channel's cid under "channelInfo",
 * plus "homeIsUp" set to true.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelClickListener implements ChannelListView.ChannelClickListener {
  public final ChatChannelsFragment fragment;

  public ChannelClickListener(ChatChannelsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(Channel channel) {
    Fragment this$0 = this.fragment;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(channel, "it");
    ChannelInfo channelInfo = new ChannelInfo(channel.getCid(), null);
    ChannelInfoDialog f = new ChannelInfoDialog();
    Bundle bundle = new Bundle();
    bundle.putParcelable("channelInfo", channelInfo);
    bundle.putBoolean("homeIsUp", true);
    f.setArguments(bundle);
    // The cid is also the fragment tag, so dialogs for different channels get distinct tags.
    f.show(this$0.getChildFragmentManager(), channel.getCid());
  }
}

package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView;

public final class ChannelClickListener implements ChannelListView.a {
  public final ChannelListFragment fragment;

  public ChannelClickListener(ChannelListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(Channel channel) {
    int i = ChannelListFragment.DEFAULT_INDEX;
    Fragment this$0 = this.fragment;
    NullChecks.checkParameterNotNull(this$0, "this$0");
    NullChecks.checkParameterNotNull(channel, "it");
    ChannelInfo channelInfo = new ChannelInfo(channel.getCid(), null);
    ChannelInfoDialog f = new ChannelInfoDialog();
    Bundle bundle = new Bundle();
    bundle.putParcelable("channelInfo", channelInfo);
    // Tells the dialog to show an up affordance.
    bundle.putBoolean("homeIsUp", true);
    f.setArguments(bundle);
    f.show(this$0.getChildFragmentManager(), channel.getCid());
  }
}

/*
 * Opens a ChannelInfoDialog for the captured channel whenever this one-argument function is called
 * with a User. The user is only null-checked, so the dialog depends only on the channel. The
 * dialog is shown on the fragment's child fragment manager.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelInfoDialogLauncher extends Lambda implements Function1 {
    public final ChannelInfo channelInfo;
    public final Fragment fragment;

    public ChannelInfoDialogLauncher(ChannelInfo channelInfo, Fragment fragment) {
        super(1);
        this.channelInfo = channelInfo;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object user) {
        Intrinsics.checkNotNullParameter((User) user, "it");
        ChannelInfo channelInfo = this.channelInfo;
        Intrinsics.checkNotNullParameter(channelInfo, "channelInfo");
        ChannelInfoDialog dialog = new ChannelInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("channelInfo", channelInfo);
        bundle.putBoolean("homeIsUp", false);
        // Arguments are set before show, so the channel and homeIsUp flag are attached before the
        // fragment manager adds the dialog.
        dialog.setArguments(bundle);
        // The channel cid is the fragment tag, so findFragmentByTag with that cid can locate the
        // shown dialog.
        dialog.show(this.fragment.getChildFragmentManager(), channelInfo.cid);
        return Unit.INSTANCE;
    }
}

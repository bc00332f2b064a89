/*
 * Kotlin-style one-argument callback that opens a ChannelInfoDialog for the captured channel
 * inside the captured BoardingPassFragment. The User argument is only null-checked and is not
 * otherwise used. The dialog's content comes from channelInfo, which it receives through the
 * arguments Bundle.
 */
package unnamed;

import android.os.Bundle;

import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelInfoDialogAction extends Lambda implements Function1 {

    public final ChannelInfo channelInfo;
    public final BoardingPassFragment fragment;

    public ChannelInfoDialogAction(ChannelInfo channelInfo, BoardingPassFragment fragment) {
        super(1);
        this.channelInfo = channelInfo;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((User) o, "it");
        ChannelInfo channelInfo = this.channelInfo;
        Intrinsics.checkNotNullParameter(channelInfo, "channelInfo");
        ChannelInfoDialog channelInfoDialog = new ChannelInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("channelInfo", channelInfo);
        // homeIsUp is passed as false on every call.
        bundle.putBoolean("homeIsUp", false);
        channelInfoDialog.setArguments(bundle);
        // The channel's cid is used as the fragment tag, so the dialog is registered in the child
        // fragment manager under that id.
        channelInfoDialog.show(fragment.getChildFragmentManager(), channelInfo.cid);
        return Unit.INSTANCE;
    }
}

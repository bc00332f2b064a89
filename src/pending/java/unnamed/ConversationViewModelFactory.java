/*
 * Creates view models bound to one channel id. Whatever class is requested, create returns a
 * ChannelActionsViewModel, so callers must ask for that type or a supertype.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ConversationViewModelFactory implements ViewModelProvider.Factory {
    public final String cid;

    public ConversationViewModelFactory(String str) {
        Intrinsics.checkNotNullParameter(str, "cid");
        this.cid = str;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        return (T) new ChannelActionsViewModel(this.cid);
    }
}

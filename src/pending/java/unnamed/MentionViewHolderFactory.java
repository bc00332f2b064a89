/*
 * Creates view holders for a mention list. It inflates the mention item layout, finds four child
 * views by id, wraps them in a StreamItemBinding and builds a MentionViewHolder with the stored
 * style and user-click callback. If any child view is missing, it throws a NullPointerException
 * that names the missing id's resource.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;

import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MentionViewHolderFactory extends RecyclerViewAdapterBase implements UserListConsumer {
    public final MessageComposerStyle style;
    public final Function1<User, Unit> onUserClick;

    /**
     * The listener is stored as a Function1<User, Unit>, so any UserClickListener given here must
     * be usable as that function type.
     */
    public MentionViewHolderFactory(MessageComposerStyle style, UserClickListener onUserClick) {
        this.style = style;
        this.onUserClick = onUserClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false: the parent only supplies layout parameters, and RecyclerView
        // attaches the item view itself.
        View inflate = LayoutInflaterProvider.from(viewGroup).inflate(R.layout.stream_ui_item_mention, viewGroup, false);
        // i2 always holds the id being looked up, so on failure the message names the first
        // missing view; if mentionsIcon is absent, i2 is R.id.mentionsIcon when the throw runs.
        int i2 = R.id.mentionNameTextView;
        TextView textView = (TextView) LocalBroadcastHelper.findChildViewById(R.id.mentionNameTextView, inflate);
        if (textView != null) {
            i2 = R.id.mentionsIcon;
            ImageView imageView = (ImageView) LocalBroadcastHelper.findChildViewById(R.id.mentionsIcon, inflate);
            if (imageView != null) {
                i2 = R.id.userAvatarView;
                UserAvatarView userAvatarView = (UserAvatarView) LocalBroadcastHelper.findChildViewById(R.id.userAvatarView, inflate);
                if (userAvatarView != null) {
                    i2 = R.id.usernameTextView;
                    TextView textView2 = (TextView) LocalBroadcastHelper.findChildViewById(R.id.usernameTextView, inflate);
                    if (textView2 != null) {
                        StreamItemBinding bind = new StreamItemBinding((ConstraintLayout) inflate, textView, imageView, userAvatarView, textView2, 2);
                        return new MentionViewHolder(bind, this.style, this.onUserClick);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Abstract pnb subclass holding direct references to the views of a message list screen: a message
 * input field, title and subtitle text, a circular avatar, an icon and the MessageListView. The
 * constructor stores each view as passed and hands the first argument and the root view to the
 * superclass together with 0.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

public abstract class MessageListScreenBinding extends pnb
{
    public static final int DEFAULT_VALUE;
    public final AppCompatEditText messageInput;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final CircleImageView avatarView;
    public final AppCompatImageView iconView;
    public final MessageListView messageList;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public MessageListScreenBinding(final Object o, final View view, final AppCompatEditText messageInput, final AppCompatTextView titleView, final AppCompatTextView subtitleView, final CircleImageView avatarView, final AppCompatImageView iconView, final MessageListView messageList) {
        // The super constructor takes its arguments in a different order, with the int first, then
        // the view, then the object.
        super(0, view, o);
        this.messageInput = messageInput;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.messageList = messageList;
    }
}

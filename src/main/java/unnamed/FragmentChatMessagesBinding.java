/*
 * Holds the chat messages screen's channel avatar, name and subtitle, the entry field, the send
 * button and Stream's MessageListView, with one dirty bit for the data-binding runtime. The public
 * constructor fills a seven-slot array via mapBindings. The private one casts slots 1 to 6, tags
 * the root and requests the first pass. Every pass only resets the flag, since the binding has no
 * variables or observed fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

/**
 * Binding of layout/fragment_chat_messages; no binding expressions, so a rebind only clears the dirty flags.
 */
public class FragmentChatMessagesBinding extends ViewDataBinding {
    /**
     * Six ids map to slots 1 to 6; slot 0 is the ConstraintLayout root, hence 7 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ImageView channelAvatar;
    public final TextView channelName;
    public final TextView channelSubtitle;
    public final EditText chatEntryField;
    public final ImageButton sendButton;
    public final MessageListView messagesList;
    /**
     * All ones before the constructor's invalidateAll, so hasPendingBindings is already true
     * during construction.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channel_avatar, 1);
        sViewsWithIds.put(R.id.channel_name, 2);
        sViewsWithIds.put(R.id.channel_subtitle, 3);
        sViewsWithIds.put(R.id.chat_entry_field, 4);
        sViewsWithIds.put(R.id.send_button, 5);
        sViewsWithIds.put(R.id.messages_list, 6);
    }

    public FragmentChatMessagesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentChatMessagesBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 0 registers no observable fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.channelAvatar = (ImageView) views[1];
        this.channelName = (TextView) views[2];
        this.channelSubtitle = (TextView) views[3];
        this.chatEntryField = (EditText) views[4];
        this.sendButton = (ImageButton) views[5];
        this.messagesList = (MessageListView) views[6];
        ((ConstraintLayout) views[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil returns this instance for the view
        // later.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public static FragmentChatMessagesBinding bind(View view) {
        // The cast fails with ClassCastException if the layout id maps to a different binding
        // class.
        return (FragmentChatMessagesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat_messages);
    }
}

package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a message row. item stays null until set from outside.
 */
public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_ID = 0;
    public MessageItem item;

    public MessageViewHolder(View view) {
        super(view);
    }
}

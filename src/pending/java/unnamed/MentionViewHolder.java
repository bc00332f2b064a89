/*
 * View holder for one user in a mention suggestion list. The constructor applies the style to the
 * username and mention-name texts, tints the mention icon and attaches a click listener to the
 * container. bind records the user, shows it in the avatar view, sets the username and fills the
 * mention name from nameFormat with the name in lower case.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Name: MentionViewHolder
 * <p>
 * Description: A holder for binding user data from a mention suggestion.
 * Responsible for setting up the item's UI elements and reacting to
 * user taps.
 * </p>
 */
public final class MentionViewHolder extends SuggestionList.ItemViewHolder {

    public final MentionItemLayoutBinding binding;

    /**
     * User from the most recent bind call; null until bind runs.
     */
    public User boundUser;
    /**
     * Format string with one argument slot, filled in bind.
     */
    public final String nameFormat;
    public final Function1<User, Unit> mentionSelectionListener;

    public static final int MENTION_TYPE = 0;

    public MentionViewHolder(MentionItemLayoutBinding mentionItemLayoutBinding, MentionItemBinding mentionItemStyle, Function1<? super User, Unit> function) {
        super((ConstraintLayout) mentionItemLayoutBinding.container);
        this.binding = mentionItemLayoutBinding;
        this.mentionSelectionListener = (Function1<User, Unit>) function;
        this.nameFormat = mentionItemStyle.mentionNameFormat;
        View itemView = ((ConstraintLayout) mentionItemLayoutBinding.container);
        // The listener receives this holder and the value 4.
        itemView.setOnClickListener(new NegativeClickListener2(this, 4));
        TextView usernameTextView = (TextView) mentionItemLayoutBinding.usernameTextView;
        ChatUtils.applyTextStyle(usernameTextView, mentionItemStyle.usernameTextStyle);
        TextView mentionNameTextView = (TextView) mentionItemLayoutBinding.mentionNameTextView;
        ChatUtils.applyTextStyle(mentionNameTextView, mentionItemStyle.mentionNameTextStyle);
        ImageView imageView = (ImageView) mentionItemLayoutBinding.mentionIcon;
        // The icon uses mentionIconTint when it is set; when it is null, the style's accentColor
        // is used instead.
        imageView.setImageDrawable(DrawableTintKt.tintDrawable(mentionItemStyle.mentionIcon, mentionItemStyle.mentionIconTint != null ? mentionItemStyle.mentionIconTint : mentionItemStyle.accentColor));
    }

    @Override
    public final void bind(Object user) {
        User model = (User) user;
        this.boundUser = model;
        View avatarView = (UserAvatarView) this.binding.userAvatarView;
        // Show the user right away once the avatar is laid out, else after its next layout pass.
        if (ViewLayoutCompat.LayoutChecks.isLaidOut(avatarView) && !avatarView.isLayoutRequested()) {
            UserAvatarView userAvatarView = (UserAvatarView) this.binding.userAvatarView;
            UserAvatarView.e(userAvatarView, model);
        } else {
            // The listener receives the holder and the user so it can fill the avatar once layout
            // completes.
            avatarView.addOnLayoutChangeListener(new AvatarLayoutListener(this, model));
        }

        ((TextView) this.binding.usernameTextView).setText(model.getName());
        TextView textView = (TextView) this.binding.mentionNameTextView;
        // Locale.ROOT keeps lower-casing the same on every device locale. For example, a format of
        // "@%s" and the name "Ana Lee" would give "@ana lee".
        String format = String.format(this.nameFormat, new Object[]{model.getName().toLowerCase(Locale.ROOT)});
        textView.setText(format);
    }

}

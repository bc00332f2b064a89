/*
 * Custom view for one row of a conversation list. The constructor applies a theme overlay,
 * inflates the row layout into itself and wraps its sub-views in small binding holders. bind()
 * then pushes a ConversationViewState into those holders. Each bind cancels the earlier avatar
 * load before enqueuing a new one through the image loader, and it keeps the new disposable on the
 * avatar binding so that onDetachedFromWindow can cancel it too. The unread count drives the bold
 * style of the last-message text and the text and visibility of the unread badge.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavora.veryable.R;

public final class ConversationCellView extends ConstraintLayout {
    /**
     * Holds the avatar image view and the disposable of the avatar load currently in flight, or
     * null before the first bind.
     */
    public final AvatarBinding avatarBinding;
    public final DateBinding dateBinding;
    public final LastMessageBinding lastMessageBinding;
    /**
     * Filled by hand in the constructor: request holds the inflated row and response holds the
     * unread badge TextView, which bind reads back.
     */
    public final ApiErrorInfo unreadBinding;
    public final OverlayWrapper titleBinding;
    public static final int DEFAULT_UNREAD_COUNT = 0;

    public ConversationCellView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        // The overlay goes onto the context theme before inflation so the inflated children
        // resolve their attributes against the conversation cell style; false keeps values the
        // theme already defines.
        context.getTheme().applyStyle(R.style.ThemeOverlay_ZendeskComponents_ConversationCellStyle, false);
        // With this view as root the layout is attached here, and the returned view is the root
        // that every findViewById below searches.
        View inflate = View.inflate(context, R.layout.zuia_view_conversation_cell, this);
        Intrinsics.e(inflate, "parentCellView");
        this.avatarBinding = new AvatarBinding(inflate);
        this.titleBinding = new OverlayWrapper(7, inflate);
        this.lastMessageBinding = new LastMessageBinding(inflate);
        this.dateBinding = new DateBinding(inflate);
        ApiErrorInfo apiErrorInfo = new ApiErrorInfo();
        apiErrorInfo.request = inflate;
        View findViewById = inflate.findViewById(R.id.zuia_conversation_unread_count);
        Intrinsics.e(findViewById, "view.findViewById(UiAndr…onversation_unread_count)");
        apiErrorInfo.response = (TextView) findViewById;
        this.unreadBinding = apiErrorInfo;
    }

    public final void bind(ConversationViewState viewState) {
        boolean z;
        int i;
        Intrinsics.f(viewState, "viewState");
        // A fresh listener is set on every bind, so a reused cell reports clicks for the state it
        // currently shows.
        setOnClickListener(new ViewStateClickListener(viewState, 2));
        AvatarBinding avatarBinding = this.avatarBinding;
        ShapeableImageView imageView = avatarBinding.imageView;
        Resources resources = imageView.getContext().getResources();
        RequestDisposable disposable = avatarBinding.disposable;
        // Cancels the previous avatar request so a slow load for an earlier state cannot land in
        // this image view after rebinding.
        if (disposable != null) {
            disposable.dispose();
        }
        AvatarImageState avatar = viewState.avatar;
        Uri uri;
        if (avatar != null) {
            uri = avatar.uri;
        } else {
            uri = null;
        }
        // With no avatar URI the background is cleared, and the request below is still built with
        // null data.
        if (uri == null) {
            imageView.setBackground(null);
        }
        Context context = imageView.getContext();
        Intrinsics.e(context, "context");
        ImageLoaderApi imageLoader = ImageLoaderProvider.get(context);
        Context context1 = imageView.getContext();
        Intrinsics.e(context1, "context");
        LoadRequest.Builder builder = new LoadRequest.Builder(context1);
        builder.data = uri;
        Intrinsics.e(resources, "resources");
        Resources.Theme theme = imageView.getContext().getTheme();
        ThreadLocal<TypedValue> typedValueCache = ResourcesHelper.typedValueCache;
        // The placeholder, error and fallback slots all get the same default avatar drawable, and
        // each matching resource id is set to 0 next to it.
        builder.placeholderDrawable = ResourcesHelper.DrawableAccess.getDrawable(resources, R.drawable.zuia_conversation_avatar_default, theme);
        builder.placeholderResId = 0;
        builder.errorDrawable = ResourcesHelper.DrawableAccess.getDrawable(resources, R.drawable.zuia_conversation_avatar_default, imageView.getContext().getTheme());
        builder.errorResId = 0;
        builder.fallback(ResourcesHelper.DrawableAccess.getDrawable(resources, R.drawable.zuia_conversation_avatar_default, imageView.getContext().getTheme()));
        builder.target(imageView);
        // Only a CIRCLE mask adds the circle-crop transformation; a null avatar or any other mask
        // leaves the builder's transformations as they were.
        if ((avatar != null ? avatar.mask : null) == AvatarMask.CIRCLE) {
            builder.transformations = ImmutableListHelper.toImmutableList(ArrayJoiner.asList(new ImageTransformation[]{new CircleCropTransform()}));
        }
        LoadRequest request = builder.build();
        // The disposable is stored so the next bind or detaching from the window can cancel this
        // load.
        avatarBinding.disposable = ((DefaultImageLoader) imageLoader).enqueue(request);
        this.titleBinding.getClass();
        Intrinsics.f(viewState.participantsNames, "participantsNames");
        ((TextView) this.titleBinding.target).setText(viewState.participantsNames);
        ((TextView) this.titleBinding.target).setTextColor(viewState.titleColor);
        this.lastMessageBinding.getClass();
        String str = viewState.lastMessage;
        Intrinsics.f(str, "lastMessage");
        int unreadCount = viewState.unreadCount;
        Object lastMessageView = this.lastMessageBinding.view;
        // Unread conversations show the last message in bold (style 1), and read ones in normal
        // style (0).
        if (unreadCount > 0) {
            ((TextView) lastMessageView).setTypeface(null, 1);
        } else {
            ((TextView) lastMessageView).setTypeface(null, 0);
        }
        TextView lastMessageText = (TextView) lastMessageView;
        lastMessageText.setText(str);
        lastMessageText.setTextColor(viewState.lastMessageColor);
        this.dateBinding.getClass();
        String formattedDate = viewState.formattedDate;
        Intrinsics.f(formattedDate, "formattedDate");
        TextView dateView = this.dateBinding.dateView;
        dateView.setText(formattedDate);
        // The date is always drawn at a fixed 65% alpha, whatever colour the state supplies.
        dateView.setAlpha(0.65f);
        dateView.setTextColor(viewState.dateColor);
        ApiErrorInfo apiErrorInfo = this.unreadBinding;
        apiErrorInfo.getClass();
        z = unreadCount > 0;
        Object obj = apiErrorInfo.response;
        if (z) {
            TextView textView = (TextView) obj;
            Context context2 = textView.getContext();
            Intrinsics.e(context2, "unReadMessagesTextView.context");
            String valueOf = String.valueOf(unreadCount);
            // Counts above 99 are replaced by a resource string for the maximum; for example 5
            // shows "5", but 150 shows that string instead.
            if (unreadCount > 99) {
                valueOf = context2.getString(R.string.zuia_conversation_list_item_unread_indicator_maximum);
                Intrinsics.e(valueOf, "{\n            context.ge…icator_maximum)\n        }");
            }
            textView.setText(valueOf);
            m73.b.g(textView.getBackground(), viewState.unreadColor);
        }
        TextView textView2 = (TextView) obj;
        // The badge is VISIBLE (0) when the count is positive and GONE (8) otherwise, so a zero or
        // negative count hides it and leaves its earlier text unchanged.
        if (z) {
            i = 0;
        } else {
            i = 8;
        }
        textView2.setVisibility(i);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        RequestDisposable requestDisposable = this.avatarBinding.disposable;
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }
}

/*
 * Decides whether a chat message needs the unsupported-attachment view and builds that view.
 * isUnsupported checks the message's attachments against AttachmentChecks and SUPPORTED_TYPES.
 * createViewHolder inflates the layout, verifies its two required children, and styles the
 * background and title from theme attributes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.quavora.veryable.R;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Message;

import java.util.Collection;
import java.util.Set;

public final class UnsupportedAttachmentFactory implements AttachmentFactory {
    /**
     * Types treated as known by isUnsupported; an attachment outside this set still counts as
     * known if AttachmentChecks.isHandled accepts it.
     */
    public static final Set<String> SUPPORTED_TYPES = ArrayConversions.toSet(new String[]{"image", "giphy", "video", "audio", "file", "link", "voiceRecording"});

    @Override
    public final UnsupportedAttachmentViewHolder createViewHolder(Message message, ConstraintLayout constraintLayout) {
        Context context = constraintLayout.getContext();
        Intrinsics.e(context, "getContext(...)");
        // Inflated against the parent for layout params but not attached, since attachToRoot is
        // false.
        View inflate = ContextExtensions.inflater(context).inflate(R.layout.stream_ui_unsupported_attachment_view, constraintLayout, false);
        ConstraintLayout rootLayout = (ConstraintLayout) inflate;
        // missingId names the view to report if a lookup fails: it starts as the icon and moves to
        // the title once the icon is found.
        int missingId = R.id.iconImageView;
        if ((ImageView) ViewUtils.findChildViewById(R.id.iconImageView, inflate) != null) {
            missingId = R.id.titleImageView;
            TextView titleView = (TextView) ViewUtils.findChildViewById(R.id.titleImageView, inflate);
            if (titleView != null) {
                Context context2 = constraintLayout.getContext();
                Intrinsics.e(context2, "getContext(...)");
                // Values come from the default style attribute, falling back to the given style
                // resource; the indices read below are positions in
                // AttrIds.unsupportedAttachmentView.
                TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(null, AttrIds.unsupportedAttachmentView, R.attr.streamUiMessageListUnsupportedAttachmentStyle, R.style.StreamUi_MessageList_UnsupportedAttachment);
                Intrinsics.e(obtainStyledAttributes, "obtainStyledAttributes(...)");
                // When the theme leaves an attribute unset, the defaults are a white fill, a grey
                // stroke of 1 dp and corners of 12 dp.
                int backgroundColor = obtainStyledAttributes.getColor(0, ContextColors.getColor(context2, R.color.stream_ui_white));
                int strokeColor = obtainStyledAttributes.getColor(2, ContextColors.getColor(context2, R.color.stream_ui_grey_whisper));
                int strokeWidth = obtainStyledAttributes.getDimensionPixelSize(3, ViewUtils.dpToPx(1));
                int cornerRadius = obtainStyledAttributes.getDimensionPixelSize(1, ViewUtils.dpToPx(12));
                Typeface typeface = Typeface.DEFAULT;
                Intrinsics.e(typeface, "DEFAULT");
                int textSize = obtainStyledAttributes.getDimensionPixelSize(7, ContextExtensions.dimensionPixelSize(R.dimen.stream_ui_text_medium, context2));
                int textColor = obtainStyledAttributes.getColor(5, ContextColors.getColor(context2, R.color.stream_ui_text_color_primary));
                String font = obtainStyledAttributes.getString(4);
                int fontAssetResId = obtainStyledAttributes.getResourceId(6, -1);
                int textStyle = obtainStyledAttributes.getInt(8, 0);
                TextStyle textStyle2 = new TextStyle(fontAssetResId, font, textStyle, textSize, textColor, "", Integer.MAX_VALUE, typeface);
                // Every corner gets the same radius, so the stroked fill outlines the whole view.
                ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel.Builder().setAllCorners(0, (float) cornerRadius).build();
                Intrinsics.e(shapeAppearanceModel, "build(...)");
                MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
                backgroundDrawable.setFillColor(ColorStateList.valueOf(backgroundColor));
                backgroundDrawable.setStrokeColor(ColorStateList.valueOf(strokeColor));
                backgroundDrawable.setStrokeWidth((float) strokeWidth);
                rootLayout.setBackground(backgroundDrawable);
                // The icon view is only checked for presence; only the title receives the text
                // style.
                ChatUtils.applyTextStyle(titleView, textStyle2);
                return new UnsupportedAttachmentViewHolder(rootLayout);
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        // Reaching here means one of the two required children was absent, and the message carries
        // its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isUnsupported(Message message) {
        Intrinsics.f(message, "message");
        // A message without attachments is never unsupported.
        if (!message.getAttachments().isEmpty()) {
            Iterable<Attachment> attachments = message.getAttachments();
            if (attachments instanceof Collection && ((Collection) attachments).isEmpty()) {
                return true;
            }
            // Unsupported only when no attachment is of a known kind.
            for (Attachment attachment : attachments) {
                // The loop returns false at the first attachment that AttachmentChecks.isHandled
                // accepts or whose type passes the SUPPORTED_TYPES check; only when every
                // attachment fails both does it fall through to true.
                if (!AttachmentChecks.isHandled(attachment) && !CollectionsKt.F(SUPPORTED_TYPES, attachment.getType())) {
                    continue;
                }
                return false;
            }
            return true;
        }
        return false;
    }
}

/*
 * Converts a StyleResponse into StyleProperties in one pass, field by field. Width, height and
 * margins pass through unchanged, while paddings, corner radius and border width each go through
 * kotlin.ranges.d.a. Colors are converted by StyleResponseMapper.toStyleColor and alignment
 * strings by AlignmentMapper. Any optional part that is null in the response stays null in the
 * result, and a null response yields StyleProperties built from 0.
 */
package unnamed;

import com.seldevel.data.remote.seldevel.response.styling.StyleBackgroundImageResponse;
import com.seldevel.data.remote.seldevel.response.styling.StyleColorResponse;
import com.seldevel.data.remote.seldevel.response.styling.StyleGradientColorResponse;
import com.seldevel.data.remote.seldevel.response.styling.StyleResponse;
import com.seldevel.data.remote.seldevel.response.styling.StyleShadowResponse;
import com.seldevel.data.remote.seldevel.response.styling.StyleSizeResponse;

import java.util.ArrayList;

public final class StyleMapper {
    /**
     * The final constructor takes all arguments by position, so their order must match
     * StyleProperties exactly; paddings are read leading, top, bottom, trailing but passed
     * leading, top, trailing, bottom.
     */
    public static final StyleProperties toStyleProperties(StyleResponse styleResponse) {
        StyleColor foregroundStyleColor;
        StyleColor backgroundStyleColor;
        StyleBackgroundImage styleBackgroundImage;
        StyleShadow styleShadow;
        ArrayList<StyleColor> gradientColors;
        StyleColor borderStyleColor;
        Double borderWidthValue;
        // A missing response is not an error: callers get StyleProperties(0) rather than null.
        if (styleResponse == null) {
            return new StyleProperties(0);
        }
        Double width = styleResponse.getWidth();
        Double height = styleResponse.getHeight();
        Double marginLeading = styleResponse.getMarginLeading();
        Double marginTop = styleResponse.getMarginTop();
        Double marginTrailing = styleResponse.getMarginTrailing();
        Double marginBottom = styleResponse.getMarginBottom();
        Double paddingLeading = styleResponse.getPaddingLeading();
        // A null padding stays null rather than becoming 0; only values that are present go
        // through kotlin.ranges.d.a and are boxed again.
        Double paddingLeadingValue = paddingLeading != null ? Double.valueOf(kotlin.ranges.d.a(paddingLeading.doubleValue())) : null;
        Double paddingTop = styleResponse.getPaddingTop();
        Double paddingTopValue = paddingTop != null ? Double.valueOf(kotlin.ranges.d.a(paddingTop.doubleValue())) : null;
        Double paddingBottom = styleResponse.getPaddingBottom();
        Double paddingBottomValue = paddingBottom != null ? Double.valueOf(kotlin.ranges.d.a(paddingBottom.doubleValue())) : null;
        Double paddingTrailing = styleResponse.getPaddingTrailing();
        Double paddingTrailingValue = paddingTrailing != null ? Double.valueOf(kotlin.ranges.d.a(paddingTrailing.doubleValue())) : null;
        Double cornerRadius = styleResponse.getCornerRadius();
        Double cornerRadiusValue = cornerRadius != null ? Double.valueOf(kotlin.ranges.d.a(cornerRadius.doubleValue())) : null;
        StyleColorResponse foregroundColor = styleResponse.getForegroundColor();
        // Each color is converted only when present, so an absent foreground color stays null
        // instead of getting a default.
        if (foregroundColor != null) {
            foregroundStyleColor = StyleResponseMapper.toStyleColor(foregroundColor);
        } else {
            foregroundStyleColor = null;
        }
        StyleColorResponse backgroundColor = styleResponse.getBackgroundColor();
        if (backgroundColor != null) {
            backgroundStyleColor = StyleResponseMapper.toStyleColor(backgroundColor);
        } else {
            backgroundStyleColor = null;
        }
        StyleBackgroundImageResponse backgroundImage = styleResponse.getBackgroundImage();
        if (backgroundImage != null) {
            String imageUrl = backgroundImage.getImageUrl();
            String blurHash = backgroundImage.getBlurHash();
            StyleSizeResponse intrinsicSize = backgroundImage.getIntrinsicSize();
            // The intrinsic size is optional; when present, its width and height are copied as
            // they are into a StyleSize.
            StyleSize styleSize = intrinsicSize != null ? new StyleSize(intrinsicSize.getWidth(), intrinsicSize.getHeight()) : null;
            String contentMode = backgroundImage.getContentMode();
            // Only "fill" gives FILL; every other value, including "fit", null or an unknown
            // string such as "stretch", ends as FIT.
            ContentMode mode = ContentMode.FILL;
            if (!Intrinsics.areEqual(contentMode, "fill")) {
                Intrinsics.areEqual(contentMode, "fit");
                mode = ContentMode.FIT;
            }
            // The vertical and horizontal alignment strings are mapped separately by
            // AlignmentMapper, and the image URL and blur hash pass unchanged.
            styleBackgroundImage = new StyleBackgroundImage(imageUrl, blurHash, styleSize, mode, AlignmentMapper.toVerticalAlignment(backgroundImage.getVerticalAlignment()), AlignmentMapper.toHorizontalAlignment(backgroundImage.getHorizontalAlignment()));
        } else {
            styleBackgroundImage = null;
        }
        StyleShadowResponse shadow = styleResponse.getShadow();
        if (shadow != null) {
            // The shadow color goes through the same toStyleColor converter, while the radius and
            // the x and y offsets pass unchanged.
            styleShadow = new StyleShadow(StyleResponseMapper.toStyleColor(shadow.getColor()), shadow.getRadius(), shadow.getX(), shadow.getY());
        } else {
            styleShadow = null;
        }
        StyleGradientColorResponse backgroundGradient = styleResponse.getBackgroundGradient();
        // Only a missing gradient gives null; a gradient with no colors gives an empty list, and
        // the colors keep their response order.
        if (backgroundGradient == null) {
            gradientColors = null;
        } else {
            ArrayList<StyleColor> colors = new ArrayList<>();
            for (StyleColorResponse color : backgroundGradient.getColors()) {
                colors.add(StyleResponseMapper.toStyleColor(color));
            }
            gradientColors = colors;
        }
        StyleColorResponse borderColor = styleResponse.getBorderColor();
        if (borderColor != null) {
            borderStyleColor = StyleResponseMapper.toStyleColor(borderColor);
        } else {
            borderStyleColor = null;
        }
        Double borderWidth = styleResponse.getBorderWidth();
        // Border width follows the padding rule: null stays null, and a value that is present goes
        // through kotlin.ranges.d.a.
        if (borderWidth != null) {
            borderWidthValue = Double.valueOf(kotlin.ranges.d.a(borderWidth.doubleValue()));
        } else {
            borderWidthValue = null;
        }
        // Text alignment and horizontal alignment both use toHorizontalAlignment, while font name,
        // font size, letter spacing and line height pass unchanged.
        return new StyleProperties(width, height, marginLeading, marginTop, marginTrailing, marginBottom, paddingLeadingValue, paddingTopValue, paddingTrailingValue, paddingBottomValue, cornerRadiusValue, foregroundStyleColor, backgroundStyleColor, gradientColors, styleBackgroundImage, borderStyleColor, borderWidthValue, styleShadow, styleResponse.getFontName(), styleResponse.getFontSize(), styleResponse.getLetterSpacing(), styleResponse.getLineHeight(), AlignmentMapper.toHorizontalAlignment(styleResponse.getTextAlignment()), AlignmentMapper.toVerticalAlignment(styleResponse.getVerticalAlignment()), AlignmentMapper.toHorizontalAlignment(styleResponse.getHorizontalAlignment()));
    }
}

/*
 * Drawable that fills its canvas with a diagonal gradient based on a palette color picked by the
 * name's hash. It then draws the whole name string centered, using the font and color from the
 * text style, so a given name always gets the same color.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.quavora.veryable.R;

public final class InitialsAvatarDrawable extends Drawable {
    public final Context context;
    public final String name;
    public final TextStyle initialsTextStyle;

    public InitialsAvatarDrawable(Context context, String name, TextStyle initialsTextStyle) {
        Intrinsics.checkNotNullParameter(initialsTextStyle, "initialsTextStyle");
        this.context = context;
        this.name = name;
        this.initialsTextStyle = initialsTextStyle;
    }

    @Override
    public final int getOpacity() {
        // Reports PixelFormat.TRANSLUCENT, whose value is -3.
        return -3;
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }


    @Override
    public final void draw(Canvas canvas) {
        int color;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Paint paint = new Paint(1);
        paint.setAntiAlias(true);
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        int[] intArray = context.getResources().getIntArray(R.array.stream_ui_avatar_gradient_colors);
        Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
        // Palette index from the hash: with five colors and a hash of -12, abs gives 12, and 12 %
        // 5 selects entry 2.
        color = intArray[Math.abs(this.name.hashCode()) % intArray.length];
        // The gradient runs from the top-left to the bottom-right corner, from the color adjusted
        // by 1.3 to the color adjusted by 0.7; CLAMP holds the end colors beyond that span.
        paint.setShader(new LinearGradient(0.0f, 0.0f, width, height, LayoutInflaterUtil.adjustColor(1.3f, color), LayoutInflaterUtil.adjustColor(0.7f, color), Shader.TileMode.CLAMP));
        canvas.drawRect(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), paint);
        Paint paint2 = new Paint(1);
        paint2.setStyle(style);
        TextStyle textStyle = this.initialsTextStyle;
        PropertyReference<Object> fontsProperty = ChatUiSettings.delegatedProperties[0];
        ChatUiSettings settings = ChatUiSettings.INSTANCE;
        Typeface typeface = ((FontProvider) ChatUiSettings.fonts.getValue(settings, fontsProperty)).getFont(textStyle);
        // Falls back to the default bold typeface when the font provider returns no font for this
        // style.
        paint2.setTypeface(typeface == null ? Typeface.DEFAULT_BOLD : typeface);
        paint2.setTextAlign(Paint.Align.CENTER);
        paint2.setColor(textStyle.color);
        paint2.setTextSize(textStyle.size);
        float centerX = canvas.getWidth() / 2.0f;
        float centerY = canvas.getHeight() / 2.0f;

        float ascent = paint2.ascent();

        // The baseline sits below the center by minus half of (ascent plus descent), which centers
        // the glyphs vertically. For example, with ascent -30, descent 8 and center 50, the
        // baseline is 50 + 11 = 61.
        canvas.drawText(this.name, centerX, centerY - (paint2.descent() + ascent) / 2.0f, paint2);
    }
}

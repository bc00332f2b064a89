/*
 * Groups static Android view helpers: resolving a theme color, opening the app's system settings
 * page, showing a bottom sheet with a delayed callback, and toggling a toolbar. It also holds a
 * bitmap transform that rounds image corners.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavora.veryable.R;

import java.lang.ref.WeakReference;
import java.util.Locale;

public final class ViewHelper {
    // get theme colors
    public static int resolveThemeColor(int color, Context context) {
        TypedValue typedValue = new TypedValue();
        // A zero resourceId means the attribute held a literal color in data; otherwise the
        // referenced resource is resolved through o22.getColor. An attribute the theme cannot
        // resolve yields Color.BLACK.
        if (context.getTheme().resolveAttribute(color, typedValue, true)) {
            int colorResource = typedValue.resourceId;
            return colorResource == 0 ? typedValue.data : o22.getColor(context, colorResource);
        }
        return Color.BLACK;
    }

    // show apps settings
    public static void openAppSettings(WeakReference<Activity> activityReference) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The activity is read from the weak reference twice; if it has been cleared, get()
        // returns null and these calls throw NullPointerException.
        Uri uri = Uri.fromParts("package", activityReference.get().getPackageName(), null);
        intent.setData(uri);
        activityReference.get().startActivity(intent);
    }

    public static void showBottomSheet(ViewGroup parent, String message, String actionTitle, View.OnClickListener listener) {
        BottomSheetDialog dialog = new BottomSheetDialog(parent.getContext());
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, normally the main thread.
        Handler handler = new Handler();
        pfb callback = new pfb(dialog);

        dialog.setContentView(R.layout.belvedere_bottom_sheet);

        TextView messageText = dialog.findViewById(R.id.belvedere_bottom_sheet_message_text);
        if (null != messageText) messageText.setText(message);
        TextView actionText = dialog.findViewById(R.id.belvedere_bottom_sheet_actions_text);
        if (null != actionText) {
            actionText.setText(actionTitle);
            actionText.setOnClickListener(new rfb(listener, parent, dialog));
        }
        dialog.setCancelable(true);
        dialog.setOnCancelListener(new sfb(handler, callback));
        dialog.setOnDismissListener(new tfb(handler, callback));
        dialog.show();
        // The callback runs 5 * 1000 = 5000 ms after the sheet is shown; the cancel and dismiss
        // listeners receive the same handler and callback.
        handler.postDelayed(callback, 5 * 1000);
    }

    public static void setToolbarVisible(View view, boolean visible) {
        // The toolbar view must exist under the given view because it is not null-checked, while
        // the container is optional.
        view.findViewById(R.id.image_stream_toolbar)
                .setVisibility(visible ? View.VISIBLE : View.GONE);
        View container = view.findViewById(R.id.image_stream_toolbar_container);
        if (container != null) {
            container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static final class RoundedCornersTransform
    implements tya {

        public final int radius;

        @Override
        final public String key() {
            Locale locale = Locale.US;
            // The key encodes only the radius, so radius 8 gives "rounded-8-0" and transforms with
            // equal radius share a key.
            return "rounded-" + radius + "-" + 0;
        }

        @Override
        final public Bitmap transform(Bitmap bitmap) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(bitmapShader);
            // A new bitmap of the same size is drawn into, and pixels outside the rounded
            // rectangle stay transparent.
            Bitmap bitmap1 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap1);
            RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawRoundRect(rectF, (float)radius, (float)radius, paint);
            // createBitmap returns a new bitmap here, so the input is always recycled and callers
            // must not use it after transform returns.
            if (bitmap != bitmap1) bitmap.recycle();
            return bitmap1;
        }

        public RoundedCornersTransform(int radius) {
            this.radius = radius;
        }
    }
}

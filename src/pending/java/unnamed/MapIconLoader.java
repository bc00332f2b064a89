/*
 * Static helpers for app screens. They compare version strings against the fixed version 6.2.1,
 * check for surrogate characters, and turn a suspension JSON object into a
 * ScreenState.SuspendedState through Moshi. They also read theme colours, render drawables as
 * map-marker bitmaps, and open links or the Google Maps app. The last one shows a non-cancelable
 * location-permission dialog. The methods share no state; the link and map launchers report a
 * failed start to NewRelic when CrashReportingConfig.enabled is set, then tell the user.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.newrelic.agent.android.NewRelic;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.quavora.veryable.R;
import com.quavora.veryable.models.operator.Latlng;
import com.quavora.veryable.models.suspension.Suspension;

import java.util.Collection;
import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class MapIconLoader {

    // Returns true when the given version is newer than 6.2.1.
    public static boolean isNewerVersion(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        int[] current = parseVersion("6.2.1");
        int[] other = parseVersion(number);
        // Compares part by part, most significant first: "6.3.0" gives 6 == 6 and 2 < 3, so true;
        // "6.2.1" itself gives false; "7.0.0" is decided by 6 < 7.
        int i = current[0];
        int i2 = other[0];
        return i < i2 || (i == i2 && current[1] < other[1]) || (i == i2 && current[1] == other[1] && current[2] < other[2]);
    }

    // True if the text contains any UTF-16 surrogate character.
    public static boolean containsSurrogate(String text) {
        boolean z = false;
        for (int i = 0; i < text.length(); i++) {
            if ('\ud800' <= ((int) text.charAt(i)) && ((int) text.charAt(i)) < 57344) {
                z = true;
            }
        }
        return z;
    }

    public static int[] parseVersion(String str) {
        Intrinsics.checkNotNullParameter(str, "versionNumber");
        String[] strArr = (String[]) ((Collection) StringSlicer.split(str, new String[]{"."}, 0, 6)).toArray(new String[0]);
        // Parts that are not supplied stay 0, so "6" parses as {6, 0, 0}. Input is expected to
        // have at most three dot-separated parts, and a non-numeric part makes Integer.parseInt
        // throw NumberFormatException.
        int[] iArr = {0, 0, 0};
        for (int i = 0; i < strArr.length; i++) {
            iArr[i] = Integer.parseInt(strArr[i]);
        }
        return iArr;
    }

    public static ScreenState.SuspendedState parseSuspension(JSONObject jSONObject) throws JSONException {
        // A null object yields the same fallback state (null suspension, code 3) used by every
        // failure path below.
        if (jSONObject == null) {
            return new ScreenState.SuspendedState((Suspension) null, 3);
        }
        JSONObject jSONObject2 = new JSONObject();
        // Only the three fields that Suspension is built from are copied. A key that is missing or
        // JSON null is put as null, which org.json treats as removing the key, so the copy holds
        // only real values.
        jSONObject2.put("reason", (!jSONObject.has("reason") || jSONObject.isNull("reason")) ? null : jSONObject.getString("reason"));
        jSONObject2.put("expiresAt", (!jSONObject.has("expiresAt") || jSONObject.isNull("expiresAt")) ? null : jSONObject.getString("expiresAt"));
        jSONObject2.put("status", (!jSONObject.has("status") || jSONObject.isNull("status")) ? null : jSONObject.getString("status"));
        Moshi.Builder builder = new Moshi.Builder();
        builder.c(Date.class, new DateAdapter().nullSafe());
        builder.d(new JsonAdapterFactory());

        JsonAdapter adapter = new Moshi(builder).adapter(Suspension.class, JsonUtil.NO_ANNOTATIONS, null);
        try {
            // A suspension is only parsed when "status" is present and non-empty; otherwise the
            // fallback state is returned without calling Moshi.
            if (jSONObject.has("status")) {
                String status = jSONObject.getString("status");
                if (status != null && status.length() != 0) {
                    Suspension suspension = (Suspension) adapter.fromJson(jSONObject2.toString());
                    if (suspension != null) {
                        return new ScreenState.SuspendedState(suspension, 1);
                    }
                    return new ScreenState.SuspendedState((Suspension) null, 3);
                }
            }
            return new ScreenState.SuspendedState((Suspension) null, 3);
        } catch (Exception e) {
            NewRelic.recordHandledException(e);
            return new ScreenState.SuspendedState((Suspension) null, 3);
        }
    }

    public static int getThemeColor(int attrId, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Index 0 is the single attribute requested, and -65281 is the value returned when the
        // theme does not define it.
        return ColorAttributes.getColor(context.obtainStyledAttributes(new int[]{attrId}), "context.obtainStyledAttributes(intArrayOf(attrId))", 0, -65281);
    }

    public static ColorStateList getThemeColorStateList(int attrId, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ColorStateListAttributes.getColorStateList(context.obtainStyledAttributes(new int[]{attrId}), "context.obtainStyledAttributes(intArrayOf(attrId))", 0, -65281, "valueOf(color)");
    }

    public static BitmapDescriptor bitmapDescriptorFromResource(int drawableRes, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextDrawables.getDrawable(context, drawableRes);
        if (drawable != null) {
            // Bounds must be set before drawing, or the drawable has no area to paint into the
            // bitmap.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The drawable must have a positive intrinsic size, because Bitmap.createBitmap
            // rejects non-positive dimensions.
            Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(intrinsicWi… Bitmap.Config.ARGB_8888)");
            drawable.draw(new Canvas(createBitmap));
            return BitmapDescriptorFactory.fromBitmap(createBitmap);
        } else {
            // Null comes back when the resource yields no drawable, so callers must handle a
            // missing marker icon.
            return null;
        }
    }

    public static void openLink(Context context, String str) {
        Intrinsics.checkNotNullParameter(str, "link");
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse((StringsJvm.startsWith(str, "https://", false) || StringsJvm.startsWith(str, "http://", false)) ? str : "https://".concat(str)));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            CrashReportingConfig crashReportingConfig = CrashReportingConfig.instance;
            crashReportingConfig.getClass();
            if (CrashReportingConfig.enabled) {
                NewRelic.recordHandledException(e);
            }
            Toast.makeText(context, context.getString(R.string.error_cannot_open_link), 1).show();
        }
    }

    // Bits 2 and 4 of the mask mark latlng and str as not supplied.
    public static void openMap(View view, Latlng latlng, String str, int i) {
        if ((i & 2) != 0) {
            latlng = null;
        }
        if ((i & 4) != 0) {
            str = null;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        StringBuilder sb = new StringBuilder();
        sb.append("geo:");
        Number latitude;
        // For latlng (1.5, 2.5) and no str, the URI becomes "geo:1.5,2.5?q=1.5,2.5". For str "Main
        // St", it becomes "geo:1.5,2.5?q=Main+St".
        if (latlng == null || (latitude = latlng.getLatitude()) == null) {
            latitude = 0;
        }
        sb.append(latitude);
        sb.append(',');
        Number longitude = 0;
        if (latlng != null && latlng.getLongitude() != null) {
            longitude = latlng.getLongitude();
        }
        sb.append(longitude);
        sb.append("?q=");
        String str2;
        if (str != null) {
            str2 = StringsJvm.replace(str, " ", "+", false);
        } else {
            str2 = (latlng != null ? latlng.getLatitude() : null) + "," + (latlng != null ? latlng.getLongitude() : null);
        }
        sb.append(str2);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(sb.toString()));
        // Pinning the package means the intent fails if the Google Maps app is absent, and the
        // catch below then shows a long Snackbar.
        intent.setPackage("com.google.android.apps.maps");
        try {
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            CrashReportingConfig crashReportingConfig = CrashReportingConfig.instance;
            crashReportingConfig.getClass();
            if (CrashReportingConfig.enabled) {
                NewRelic.recordHandledException(e);
            }
            String string = view.getContext().getString(R.string.attendance_message_error_map);
            Intrinsics.checkNotNullExpressionValue(string, "view.context.getString(R…ndance_message_error_map)");
            Snackbar.make(view, string, 0).show();
        }
    }

    /**
     * Argument i is the string resource id for the message. The positive button's listener
     * receives function0, and the negative button's listener receives view, activity, requestCode
     * and function02. setCancelable(false) forces the user to pick one of the two buttons.
     */
    public static void showLocationPermissionDialog(Activity activity, View view, int i, int requestCode, Function0 function0, Function0 function02) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(com.quavora.veryable.R.string.title_location_permission)).setMessage(activity.getString(i)).setPositiveButton(activity.getString(com.quavora.veryable.R.string.button_ok), new PositiveClickListener(function0, 0)).setNegativeButton(activity.getString(com.quavora.veryable.R.string.button_cancel), new NegativeClickListener(view, activity, requestCode, function02)).setCancelable(false).show();
    }
}

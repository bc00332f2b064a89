/*
 * Bitmap transformation that passes any image larger than the requested size in either dimension
 * to a pool-based helper and returns other images as they are. Every instance equals every other,
 * and each one feeds the same fixed identifier bytes into the disk cache key, so all instances
 * share cached results.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;

import java.security.MessageDigest;

public final class CenterInsideTransformation extends BaseTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(DigestKey.CHARSET);

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CenterInsideTransformation;
    }

    @Override
    public final int hashCode() {
        return -670243078;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap;
        Paint paint = TransformationUtils.a;
        // One dimension over the target is enough: 200x50 into 100x100 goes to the helper because
        // 200 > 100, while 80x80 comes back as the same Bitmap object.
        if (toTransform.getWidth() > outWidth || toTransform.getHeight() > outHeight) {
            boolean isLoggable = Log.isLoggable("TransformationUtils", 2);
            bitmap = TransformationUtils.b(pool, toTransform, outWidth, outHeight);
        } else {
            boolean isLoggable2 = Log.isLoggable("TransformationUtils", 2);
            bitmap = toTransform;
        }
        return bitmap;
    }
}

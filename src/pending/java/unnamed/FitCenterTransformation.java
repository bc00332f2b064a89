/*
 * Glide-style bitmap transformation that scales through BitmapTransforms.fitCenter; all instances
 * are interchangeable, so each has the same equality, hash and cache key.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransformationBase {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(DigestKey.CHARSET);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapReusePool pool, Bitmap toTransform, int i, int i2) {
        return BitmapTransforms.fitCenter(pool, toTransform, i, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
        // Fixed value, consistent with equals, which treats any two instances as equal.
        return 1572326941;
    }
}

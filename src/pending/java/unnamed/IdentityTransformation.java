/*
 * Glide transformation that returns the resource unchanged and adds nothing to the disk cache key;
 * IDENTITY is one shared instance usable for any type.
 */
package unnamed;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {
    public static final IdentityTransformation<Object> IDENTITY = new IdentityTransformation<>();

    @Override
    public final Resource transform(com.bumptech.glide.c context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}

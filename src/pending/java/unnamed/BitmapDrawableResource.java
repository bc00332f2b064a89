/*
 * Presents a bitmap resource as a BitmapDrawable resource. Size and recycling go straight to the
 * wrapped resource, and initialization is passed on only when the wrapped resource supports it.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableResource implements Resource, Initializable {
    public final Resource<Bitmap> bitmapResource;
    public final Resources resources;

    public BitmapDrawableResource(Resources resources, Resource<Bitmap> resource) {
        Preconditions.checkNotNull(resources, "Argument must not be null");
        this.resources = resources;
        Preconditions.checkNotNull(resource, "Argument must not be null");
        this.bitmapResource = resource;
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public void initialize() {
        Resource bitmapResource = this.bitmapResource;
        // A wrapped resource that is not Initializable needs no setup, so nothing happens.
        if (bitmapResource instanceof Initializable) {
            ((Initializable) bitmapResource).initialize();
        }
    }

    @Override
    public Object get() {
        // Each call wraps whatever bitmap the inner resource returns in a new drawable, using the
        // stored Resources.
        return new BitmapDrawable(this.resources, (Bitmap) this.bitmapResource.get());
    }

    @Override
    public int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        this.bitmapResource.recycle();
    }
}

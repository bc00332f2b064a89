/*
 * Decoder that wraps an inner decoder producing Bitmaps and turns its result into a BitmapDrawable
 * resource. The inner decoder alone decides whether a source is handled.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public final class BitmapDrawableDecoder<DataType> implements SourceDecoder<DataType, BitmapDrawable> {
    public final SourceDecoder<DataType, Bitmap> bitmapDecoder;

    public final Resources resources;

    public BitmapDrawableDecoder(Resources resources, SourceDecoder<DataType, Bitmap> decoder) {
        this.resources = resources;
        this.bitmapDecoder = decoder;
    }

    @Override
    public final boolean handles(DataType source, DecodeOptions options) throws IOException {
        return bitmapDecoder.handles(source, options);
    }

    @Override
    public final DecodedResource<BitmapDrawable> decode(DataType source, int width, int height, DecodeOptions options) throws IOException {
        // Width, height and options pass to the inner decoder unchanged; a null result from it is
        // returned as null.
        DecodedResource<Bitmap> bitmapResource = bitmapDecoder.decode(source, width, height, options);
        if (bitmapResource == null) {
            return null;
        }
        // The bitmap resource is wrapped together with the stored Resources in a
        // LazyDrawableResource.
        return new LazyDrawableResource(resources, bitmapResource);
    }
}

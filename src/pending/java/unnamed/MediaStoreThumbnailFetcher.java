/*
 * Loads image data for content URIs with the "media" authority, either as a stream of the original
 * file or as a MediaStore thumbnail bitmap. fetch first reads the orientation column and checks
 * whether the MIME type is video. Non-thumbnail requests, large image requests and failed
 * thumbnail lookups fall back to opening the URI as a stream. Otherwise a thumbnail kind is chosen
 * from the target size, decode options are prepared with sampling, and the Images or Video
 * thumbnail API is asked for a bitmap. Every result is marked as loaded from disk and carries the
 * orientation value.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

/** A [Fetcher] for fetching data from URIs with a `content` scheme and a `"media"` authority. */
public final class MediaStoreThumbnailFetcher extends BaseFetcher {

  /**
   * A single column, so getInt(0) in fetch reads the orientation.
   */
  public static final String[] PROJECTION = {MediaStore.MediaColumns.ORIENTATION};

  public MediaStoreThumbnailFetcher(Context context) {
    super(context);
  }

  @Override
  public final boolean canHandle(DataRequest request) {
    final Uri  uri = request.uri;
    final String scheme = uri.getScheme();
    if (!"content".equals(scheme)) {
      return false;
    }
    final String authority = uri.getAuthority();
    return "media".equals(authority);
  }

  @Override
  public final Fetcher.Result fetch(DataRequest request, int i) throws IOException {
    final Context context = this.context;
    final ContentResolver contentResolver = context.getContentResolver();
    final Uri uri = request.uri;
    Cursor cursor = null;
    int bitmapTransformation;
    // A null cursor, an empty result or a RuntimeException from the provider all yield orientation
    // 0, and the finally block closes the cursor in every case.
    try {
      cursor = contentResolver.query(uri, PROJECTION, null, null, null);
      if (cursor == null || !cursor.moveToFirst()) {
        bitmapTransformation = 0;
      } else {
        bitmapTransformation = cursor.getInt(0);
      }
    } catch (RuntimeException ignored) {
        bitmapTransformation = 0;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }

    final Uri uri2 = request.uri;
    String type = contentResolver.getType(uri2);
    // A null MIME type is treated as an image.
    boolean isVideo = type != null && type.startsWith("video/");

    if (!request.isThumbnail()) {
        return new Fetcher.Result(null, StreamUtils.toSource(context.getContentResolver().openInputStream(uri2)), ImageLoader.LoadedFrom.DISK, bitmapTransformation);
    }

    final int width = request.targetWidth;
    final int height = request.targetHeight;
      final int minKind;
    // Kind 1 needs both sides within 96, and kind 2 needs both within 512 x 384. For example, 96 x
    // 96 gives 1, 200 x 150 gives 2, and 400 x 500 gives 3 because 500 exceeds 384.
    if (width <= 96 && height <= 96) {
        minKind = 1;
    } else if (width <= 512 && height <= 384) {
        minKind = 2;
    } else {
        minKind = 3;
    }

    int maxKind = minKind;

    // Images that would need kind 3 skip thumbnails and read the full stream; videos go on to the
    // thumbnail path.
    if (!isVideo && minKind == 3) {
        return new Fetcher.Result(
            null,
            StreamUtils.toSource(context.getContentResolver().openInputStream(uri2)),
            ImageLoader.LoadedFrom.DISK,
            bitmapTransformation);
    }

    // The URI's last path segment must be a numeric id, otherwise parseId throws.
    final long id = ContentUris.parseId(uri2);
    final BitmapFactory.Options createDecodeOptions = Fetcher.createDecodeOptions(request);
    // The options are flagged bounds-only before sampling is worked out against the chosen kind's
    // width and height.
    createDecodeOptions.inJustDecodeBounds = true;
    final int kindWidth = ThumbnailKind.width(maxKind);
    final int kindHeight = ThumbnailKind.height(maxKind);

    Fetcher.calculateSampling(request.targetWidth, request.targetHeight, kindWidth, kindHeight, createDecodeOptions, request);

    int androidKind = ThumbnailKind.androidKind(maxKind);
    final Bitmap bitmap2;
    if (isVideo) {
      // Video thumbnails have no full-screen kind, fall back to kind 1
      if (maxKind == 3) {
        androidKind = 1;
      }
      bitmap2 = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, id, androidKind, createDecodeOptions);

    } else {
        bitmap2 = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, id, androidKind, createDecodeOptions);
    }
    // A null thumbnail falls back to streaming the original content.
    if (bitmap2 != null) {
      return new Fetcher.Result(bitmap2, null, ImageLoader.LoadedFrom.DISK,  bitmapTransformation);
    }
    return new Fetcher.Result(null, StreamUtils.toSource(context.getContentResolver().openInputStream(uri2)), ImageLoader.LoadedFrom.DISK, bitmapTransformation);
  }
}

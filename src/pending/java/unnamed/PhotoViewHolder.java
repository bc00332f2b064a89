/*
 * Groups the views of a photo item: a PhotoView, a thumbnail image and a progress bar. The
 * constructor accepts the root layout, but only the three child views are stored.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.getstream.photoview.PhotoView;

public final class PhotoViewHolder {
   public final PhotoView photoView;
   public final ImageView thumbnail;
   public final ProgressBar progressBar;

   public PhotoViewHolder(ConstraintLayout root, PhotoView photoView, ImageView thumbnail, ProgressBar progressBar) {
      this.photoView = photoView;
      this.thumbnail = thumbnail;
      this.progressBar = progressBar;
   }
}

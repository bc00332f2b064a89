/*
 * Holds the views of a chip item layout for data binding: a chip, description and subtitle text
 * views, an icon and the enclosing linear layout. A subclass that inflates the layout passes each
 * view to the constructor, and the fields never change afterwards.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.chip.Chip;

public abstract class ChipItemBinding extends ViewDataBinding {
  public final Chip chip;
  public final TextView desc;
  public final AppCompatImageView icon;
  public final LinearLayout parentView;
  public final TextView subtitle;

  public ChipItemBinding(Object parent, View root, Chip chip, TextView desc, AppCompatImageView icon, LinearLayout parentView, TextView subtitle) {
    // The zero tells ViewDataBinding that this binding observes no local fields.
    super(parent, root, 0);
    this.chip = chip;
    this.desc = desc;
    this.icon = icon;
    this.parentView = parentView;
    this.subtitle = subtitle;
  }
}

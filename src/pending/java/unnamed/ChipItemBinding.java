package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.chip.Chip;

/**
 * Holds the views of the chip item layout, and they are set once at construction.
 */
public abstract class ChipItemBinding extends ViewDataBinding {
  public final Chip chip;
  public final TextView title;
  public final AppCompatImageView icon;
  public final LinearLayout container;
  public final TextView subtitle;

  public ChipItemBinding(Object parent, View root, Chip chip, TextView title, AppCompatImageView icon, LinearLayout container, TextView subtitle) {
    super(0, root, parent);
    this.chip = chip;
    this.title = title;
    this.icon = icon;
    this.container = container;
    this.subtitle = subtitle;
  }
}

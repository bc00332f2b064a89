/*
 * Holds one AppCompatCheckBox reference, fixed at construction, with no other state or behavior.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class CheckBoxHolder {
   public final AppCompatCheckBox checkBox;

   public CheckBoxHolder(AppCompatCheckBox checkBox) {
      this.checkBox = checkBox;
   }
}

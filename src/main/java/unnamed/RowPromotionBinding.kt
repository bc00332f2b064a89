/*
 * Looks up the promotion card, its logo and its action text once, at construction. The properties
 * are non-null, so a root that lacks one of these ids makes construction throw.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.quavora.veryable.R

/** The views of layout/row_promotion that PromotionViewHolder binds. */
class RowPromotionBinding(val root: View) {
    val rowPromotionRoot: MaterialCardView = root.findViewById(R.id.row_promotion_root)
    val rowPromotionLogo: ImageView = root.findViewById(R.id.row_promotion_logo)
    val rowPromotionAction: TextView = root.findViewById(R.id.row_promotion_action)
}

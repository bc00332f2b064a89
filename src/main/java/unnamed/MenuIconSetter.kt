/*
 * Sets the toolbar's navigation icon to the hamburger menu drawable whenever it is invoked with a
 * context, so it can be passed around as a function.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.MaterialToolbar
import com.quavora.veryable.R

class MenuIconSetter(val toolbar: MaterialToolbar) : (Context) -> Unit {

    override fun invoke(ctx: Context) {
        val drawable = ContextCompat.getDrawable(ctx, R.drawable.ic_ham_menu)
        toolbar.navigationIcon = drawable
    }
}

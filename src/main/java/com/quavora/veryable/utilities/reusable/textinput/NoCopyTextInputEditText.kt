/*
 * A Material TextInputEditText that installs CopyCutRemovingCallback as its selection action-mode
 * callback when constructed. @JvmOverloads adds a two-argument constructor, which XML inflation
 * uses, with the editTextStyle attribute as the default style.
 */
package com.quavora.veryable.utilities.reusable.textinput

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.quavora.veryable.R
import unnamed.CopyCutRemovingCallback

class NoCopyTextInputEditText
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = R.attr.editTextStyle) : TextInputEditText(context, attrs, defStyleAttr) {
    init {
        // Keeps copy and cut out of the text selection menu
        customSelectionActionModeCallback = CopyCutRemovingCallback()
    }
}

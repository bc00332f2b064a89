/*
 * Navigation drawer view whose item background is chosen by an integer style and tinted with a
 * color state list. Construction reads the style from XML attributes. createItemBackground then
 * maps it to one of three drawables, mutates and wraps that drawable, applies the tint and assigns
 * it as the item background. Setting itemStyle at run time checks the value against the three
 * constants and logs an error, keeping the old style, when it matches none. Otherwise it stores
 * the value and rebuilds the background the same way.
 */
package com.shreyaspatil.material.navigationview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.navigation.NavigationView
import com.quavora.veryable.R.color as RColor
import com.quavora.veryable.R.drawable as RDrawable
import com.quavora.veryable.R.string as RString
import com.quavora.veryable.R.style as RStyle
import com.quavora.veryable.R.styleable as RStyleable

/**
 * A [NavigationView] with Material styled item backgrounds.
 */
class MaterialNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : NavigationView(context, attrs, RStyle.Widget_NavigationView) {

    // Backing value of [itemStyle]; the attribute value is stored here without validation.
    private var currentItemStyle: Int = STYLE_DEFAULT

    /**
     * Style of item.
     */
    var itemStyle: Int
        get() = currentItemStyle
        set(value) {
            if (value != STYLE_ROUNDED_RIGHT &&
                value != STYLE_ROUNDED_RECTANGULAR &&
                value != STYLE_DEFAULT
            ) {
                Log.e(this::class.java.name, context.getString(RString.illegal_arg_message))
            } else {
                currentItemStyle = value
                // The stored style only takes effect through a new drawable, so the background is
                // rebuilt right after the value is stored.
                itemBackground = createItemBackground()
            }
        }

    init {
        // Attributes are resolved against the theme with no default style attribute or resource.
        // The typed array has to be recycled after reading, which is done below.
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                RStyleable.MaterialNavigationView,
                0,
                0
        )

        currentItemStyle = typedArray.getInteger(
                RStyleable.MaterialNavigationView_itemStyle,
                STYLE_DEFAULT
        )
        typedArray.recycle()
        itemBackground = createItemBackground()
    }

    fun createItemBackground(): Drawable? {

        // Reads through the getter, so it sees the value just stored. For example, 3, or an
        // unlisted value such as 7 read from XML, falls to the rounded rectangle.
        val itemBgDrawableRes = when (itemStyle) {
            STYLE_DEFAULT -> RDrawable.navigation_item_background_default
            STYLE_ROUNDED_RIGHT -> RDrawable.navigation_item_background_rounded_right
            else -> RDrawable.navigation_item_background_rounded_rect
        }

        val itemBgDrawable = AppCompatResources.getDrawable(context, itemBgDrawableRes)

        // If the drawable cannot be loaded, null is returned and the item background is cleared.
        return itemBgDrawable?.let { drawable ->

            val colorStateList = AppCompatResources.getColorStateList(context, RColor.navigation_item_background_tint)

            // mutate gives this view its own drawable state, so the tint does not affect other
            // users of the same resource.
            val mutateDrawable = drawable.mutate()
            val wrapDrawable = DrawableCompat.wrap(mutateDrawable)

            wrapDrawable.setTintList(colorStateList)
            wrapDrawable
        }
    }

    companion object Style {
        const val STYLE_DEFAULT = 1
        const val STYLE_ROUNDED_RIGHT = 2
        const val STYLE_ROUNDED_RECTANGULAR = 3
    }
}

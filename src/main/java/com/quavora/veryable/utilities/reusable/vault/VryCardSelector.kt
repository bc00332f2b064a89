/*
 * Presents card designs as a horizontally scrolling row of design views, where the selected one
 * gets a thicker stroke and a bold title. Designs arrive either as XML children, which
 * onFinishInflate moves into the inner group, or through setDesigns, which also fills the cards
 * list that selectedCard reads. dispatchTouchEvent turns taps into selectCard calls, and
 * selectCard restyles every child, records selectedIndex and calls the listener. onMeasure sizes
 * each card so that two fit across the scroll view.
 */
package com.quavora.veryable.utilities.reusable.vault

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.cards.CardDesign
import unnamed.CardDesignView
import androidx.core.content.ContextCompat as ContextDrawables
import unnamed.DesignSelectedListener
import androidx.databinding.DataBindingUtil
import unnamed.ViewCardSelectorBindingBase as ScrollableToolbarBinding

class VryCardSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayoutCompat(context, attrs) {
    val binding: ScrollableToolbarBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_card_selector, this, true)
    /**
     * Holds the designs given to setDesigns in child order; designs moved in from XML are not
     * added here.
     */
    private val cards = ArrayList<CardDesign>()
    private var designSelectedListener: ((Int) -> Unit)? = null

    private var touchState =
        Pair(false, 0f) // whether a tap is in progress, and the x where it started

    private var selectedIndex: Int = 0

    /**
     * Restyles every child, not only the old and new selection, so it also works as a refresh. An
     * index at or past the child count is ignored and leaves selectedIndex and the listener
     * untouched.
     */
    fun selectCard(index: Int) {
        if (index >= binding.group.childCount)
            return

        binding.group.children.forEachIndexed { i, it ->
            (it as CardDesignView).let {
                val state = (i == index)

                val strokeDrawable = (ContextDrawables.getDrawable(
                    context,
                    R.drawable.card_curved_background
                ) as GradientDrawable).apply {
                    // Stroke in pixels: at density 2.0, 3dp gives 6 and 0.5dp gives 1; at density
                    // 1.0 the unselected stroke truncates to 0.
                    val width = (if (state) 3.0 else 0.5) * context.resources.displayMetrics.density
                    val stateESTColor = if (state) R.attr.colorPrimaryText else R.attr.colorGreyV2
                    val context = context
                    val colorAttribute = context.obtainStyledAttributes(intArrayOf(stateESTColor))
                    // Magenta shows only when the theme lacks the attribute.
                    val color = colorAttribute.getColor(0, Color.MAGENTA)
                    colorAttribute.recycle()
                    setStroke(width.toInt(), color)
                }
                it.binding.card.background = strokeDrawable
                it.binding.title.setTypeface(null, if (state) Typeface.BOLD else Typeface.NORMAL)

                val stateESTColor = if (state) R.attr.colorPrimaryText else R.attr.colorGreyV2
                val context = context
                val colorAttr = context.obtainStyledAttributes(intArrayOf(stateESTColor))
                val textColor = colorAttr.getColor(0, Color.MAGENTA)
                colorAttr.recycle()
                it.binding.title.setTextColor(textColor)
            }
        }
        selectedIndex = index
        // Fires on every selection, including the one that setDesigns makes.
        designSelectedListener?.invoke(index)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_MOVE) {
            // a move wider than the slop cancels the tap
            if (Math.abs(event.x - touchState.second) > context.resources.displayMetrics.density.toInt() * 8) {
                touchState = Pair(false, 0f)
            }
        } else if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            // DOWN starts a tap and records the x that MOVE measures drift from; with density 2.75
            // the slop truncates to 2 * 8 = 16 pixels.
            touchState = Pair(true, event.x)
        } else if (event != null && event.action == MotionEvent.ACTION_UP && touchState.first) {
            binding.group.children.forEachIndexed { i, child ->
                val xStart = child.x - binding.scrollView.scrollX
                if (event.x > xStart && event.x < xStart + child.measuredWidth) {
                    selectCard(i)
                    // Returning true consumes the UP, so the children never see it; an UP that
                    // falls between children goes on to super.
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Reads from cards (setDesigns fills it), so it throws IndexOutOfBounds while the list is
     * empty.
     */
    val selectedCard: CardDesign
        get() = cards[selectedIndex]

    val selectedCardIndex: Int
        get() = selectedIndex

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Index 0 is the root inflated by the binding, so each later XML child is moved into the
        // group until only that root remains. Any child that is not a design view stops inflation
        // with an exception.
        while (childCount > 1) {
            val view = getChildAt(1)
            if (view !is CardDesignView) {
                throw IllegalArgumentException("Child of VryCardSelector must be VryCardDesignView")
            }

            removeView(view)
            binding.group.addView(view)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Half of the scroll view's width after padding on both sides, with paddingStart counted
        // for both, so two cards share the visible width.
        val size = (binding.scrollView.measuredWidth - 2 * binding.scrollView.paddingStart) / 2.0

        // set stroke margin
        val margin = context.resources.displayMetrics.density.toInt() * 8

        // Example: width 1080, paddingStart 48 and density 2.625 give size 492, margin 16, and a
        // card of 460 by 303 pixels.
        val itemSize = size - 2 * margin

        binding.group.children.forEach {
            if (it is CardDesignView) {
                with(it.binding.card) {
                    val params = layoutParams as LinearLayoutCompat.LayoutParams
                    params.width = itemSize.toInt()
                    params.height = (itemSize * 0.66).toInt()
                    params.setMargins(margin, 0, margin, 0)
                    layoutParams = params
                }
            }
        }
    }

    /** One design view per design, in the order given; the first is selected. */
    fun setDesigns(designs: List<CardDesign>) {
        cards.clear()
        cards.addAll(designs)
        // The old views go before the new ones are added, so child indexes match the cards list.
        binding.group.removeAllViews()
        designs.forEach { binding.group.addView(CardDesignView(context, null).apply { setDesign(it) }) }
        selectedIndex = 0
        // With an empty list the group has no children, so selectCard returns early and the
        // listener is not called.
        selectCard(0)
    }

    fun setOnDesignSelectedListener(run: (Int) -> Unit) {
        designSelectedListener = run
    }

    fun setOnDesignSelectedListener(listener: DesignSelectedListener) {
    }
}

// The selector's and the design row's views under the names the selector reads.
private val ScrollableToolbarBinding.group get() = cardsLayout
private val unnamed.CardDesignBindingBase.card get() = cardDesignImage
private val unnamed.CardDesignBindingBase.title get() = designNameText

/*
 * Draws a selectable row of text plus an image, set up from XML attributes and toggled by tapping.
 * init reads the styled attributes, inflates view_cargo into this layout and applies the matching
 * look. setSelected reapplies that look on every later change, and the click listener goes through
 * it via the isSelected property. Selection lives in the selected field, which isSelected returns.
 */
package com.elmetix.wlb_wls.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elmetix.wlb_wls.R

class CargoView : LinearLayout {

    lateinit var textView: TextView
    lateinit var imageView: ImageView

    /**
     * Text colour used only while unselected; while selected the text uses colorPrimary. It is
     * read from attribute index 2 and falls back to black1.
     */
    internal var textColor: Int = 0
    internal var selected: Boolean = false

    /**
     * Does not call init, so textView and imageView stay unassigned when the view is built this
     * way.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

   fun init(context: Context, attrs: AttributeSet) {

        val ta = context.obtainStyledAttributes(attrs, R.styleable.cargoview)

        textColor = ta.getColor(2, ContextCompat.getColor(context, R.color.black1))
        selected = ta.getBoolean(0, false)
        val str = ta.getString(1)

        // Recycled only after all three reads, because the TypedArray must not be used once
        // recycled.
        ta.recycle()

        // Passing this as root attaches the layout's children to this view. The returned view is
        // therefore this layout, and the lookups below search its children.
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_cargo, this)
        textView = view.findViewById(R.id.cargo_view_text)
        imageView = view.findViewById(R.id.cargo_view_image)


        textView.text = str

        if (selected) {
            imageView.visibility = View.VISIBLE
            textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            imageView.visibility = View.GONE
            textView.setTextColor(textColor)
        }


        this.setOnClickListener {
            // Assigns through isSelected, which calls the overridden setSelected, so one tap flips
            // the image visibility and the text colour together.
            isSelected = !selected
        }


    }


    override fun setSelected(selected: Boolean) {
        this.selected = selected
        if (selected) {
            imageView.visibility = View.VISIBLE
            textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            imageView.visibility = View.GONE
            textView.setTextColor(textColor)
        }
    }

    override fun isSelected(): Boolean {
        return selected
    }


}

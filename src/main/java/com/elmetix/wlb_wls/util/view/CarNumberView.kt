/*
 * A labelled option view that shows a check image and primary-colored text when selected, and
 * otherwise hides the image and uses a configurable text color. The constructors that receive
 * attributes run init, which reads the initial selected state, label and unselected color from
 * XML, inflates the layout into this view and applies that state. setSelected later reapplies the
 * same styling, and isSelected reads the stored flag.
 */
package com.elmetix.wlb_wls.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.elmetix.wlb_wls.R

class CarNumberView : LinearLayout {
    lateinit var textView: TextView
    lateinit var imageView: ImageView
    lateinit var rootview:ConstraintLayout
    /**
     * Color for unselected text, from attribute index 2, defaulting to black1.
     */
    internal var textColor = 0

    /**
     * This view's own copy of the selected state, which isSelected returns.
     */
    internal var selected = false


    /**
     * Runs no init, so the layout is not inflated and the lateinit views stay unassigned.
     */
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet) {
        // Attributes are read by index: 0 is the initial selected state, 1 the label, 2 the
        // unselected text color; the array is recycled once they are read.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.cargoview)

        //字体颜色
        textColor = ta.getColor(
            2,
            ContextCompat.getColor(context, R.color.black1)
        )


        //默认是否选中
        selected = ta.getBoolean(0, false)
        //显示文本
        val carviewText = ta.getString(1)
        ta.recycle()
        //加载布局
        val view = LayoutInflater.from(context).inflate(R.layout.view_carnumber,this)
        textView = view.findViewById(R.id.carnumber_view_text)
        imageView = view.findViewById(R.id.carnumber_view_image)
        rootview =view.findViewById(R.id.carnumber_rootview)
        //设置文字
        textView.text = carviewText
        rootview.setSelected(selected)
        //是否选中
        if (selected) {
            imageView.visibility = View.VISIBLE
            textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }  else {
            imageView.visibility = View.GONE
            textView.setTextColor(textColor)
        }

    }

    /**
     * Keeps the flag, the root's selected state, the image visibility and the text color in step,
     * using the same styling that init applies.
     */
    override fun setSelected(selected: Boolean) {
        this.selected = selected
        rootview.setSelected(selected)
        if (selected) {
            imageView.visibility = View.VISIBLE
            textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            imageView.visibility = View.GONE

            textView.setTextColor(textColor)
        }
    }

    override fun isSelected(): Boolean {
        return this.selected
    }
}

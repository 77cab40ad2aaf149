/*
 * Extension helpers that resolve colours, strings and dp sizes through App.getIntence(), and that
 * set visibility, selection, click handling and page selection on views. The visibility helpers
 * take nullable receivers, so a null view is skipped instead of throwing.
 */
package com.elmetix.wlb_wls.util.ext

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.elmetix.wlb_wls.App

/**
 * Looks the colour up through App.getIntence(), so callers need no Context of their own.
 */
fun getColorExt(id: Int): Int {
    return ContextCompat.getColor(App.getIntence(), id)
}

/** The colour of this resource id, e.g. R.color.x.getColorExt(). */
@JvmName("getColorExtOf")
fun Int.getColorExt(): Int = getColorExt(this)

fun getStringExt(id: Int): String {
    return App.getIntence().resources.getString(id)
}

/**
 * Converts this dp value to pixels using the display density, e.g. 16f at density 2.0 gives 32f.
 */
fun Float.getDp(): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, App.getIntence().resources.displayMetrics)
}

/**
 * Same conversion, truncated toward zero, e.g. 3 at density 1.5 gives 4.5 and then 4.
 */
fun Int.getDp(): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), App.getIntence().resources.displayMetrics).toInt()
}


fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.inVisible() {
    this?.visibility = View.INVISIBLE
}

/**
 * A null receiver compares null with VISIBLE and gives false; isGone and isInVisible behave the
 * same way.
 */
fun View?.isVisible(): Boolean {
    return this?.visibility == View.VISIBLE
}

fun View?.isGone(): Boolean {
    return this?.visibility == View.GONE
}

fun View?.isInVisible(): Boolean {
    return this?.visibility == View.INVISIBLE
}

/**
 * Hidden means GONE here, so the view frees its layout space; visibleOrInvisible keeps the space.
 */
fun View?.visibleOrGone(visible: Boolean) {
    if (visible) visible() else gone()
}

fun View?.visibleOrInvisible(visible: Boolean) {
    if (visible) visible() else inVisible()
}

/**
 * 显示多个Views. 无论Views中包含什么控件都将设置为显示.
 * @param views 待显示的控件.
 */
fun visibleViews(vararg views: View?) {
    views.forEach {
        it?.visible()
    }
}

/**
 * 隐藏多个Views. 无论Views中包含什么控件都将设置为隐藏.
 * @param views 待隐藏的控件.
 */
fun goneViews(vararg views: View?) {
    views.forEach {
        it?.gone()
    }
}

/**
 * Sets isSelected on each non-null view in the array; the receiver itself is left unchanged.
 */
fun View.setSelected(views:Array<View?>,select:Boolean) {
    views.forEach {
        it?.isSelected = select
    }
}

/**
 * Replaces any existing click listener on each non-null view with one that forwards the clicked
 * view, so one handler can branch on its id.
 */
fun bindViewClick(views: Array<View?>, click: (view: View) -> Unit) {
    views.forEach {
        it?.setOnClickListener {v->
            click(v)
        }
    }
}

/**
 * Each call adds another listener without removing earlier ones, so two calls run both actions;
 * scroll events are ignored.
 */
fun ViewPager.onPageSelected(action: (position: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            action(position)
        }

    })
}

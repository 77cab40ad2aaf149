package com.elmetix.wlb_wls.util.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Adds a divider set up by the block (see DefaultDecoration). */
fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}

/** A vertical grid with the given number of columns. */
fun RecyclerView.grid(spanCount: Int = 1): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

@JvmName("gridOf")
fun grid(recyclerView: RecyclerView, spanCount: Int): RecyclerView = recyclerView.grid(spanCount)

/** A horizontal list. */
fun RecyclerView.horizontal(): RecyclerView {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    return this
}

/** A vertical list showing the adapter. */
fun RecyclerView.initVertical(adapter: RecyclerView.Adapter<*>): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
    return this
}

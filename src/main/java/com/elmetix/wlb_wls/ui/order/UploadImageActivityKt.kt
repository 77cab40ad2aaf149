/*
 * Adds an extension that copies any Collection into a new ArrayList.
 */
package com.elmetix.wlb_wls.ui.order

fun <T> Collection<T>.toArrayList(): ArrayList<T> {
    return ArrayList(this)
}

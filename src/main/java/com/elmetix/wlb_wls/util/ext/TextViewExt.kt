package com.elmetix.wlb_wls.util.ext

import android.widget.TextView

/** Whether the view shows no text. */
fun TextView.isEmpty(): Boolean = text.isEmpty()

/** Whether the view shows only blanks. */
fun TextView.isTrimEmpty(): Boolean = text.toString().trim().isEmpty()

/*
 * Shows a fixed confirm/cancel dialog from dialog_hongbao, sized to 80% of screen width over a
 * transparent window. Both buttons close it. Confirm then notifies the callback registered with
 * setOnDialogClickListener, if one is set.
 */
package com.elmetix.wlb_wls.util.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.elmetix.wlb_wls.R

class HongbaoDialog(context: Context) : Dialog(context) {

    lateinit var confirmText: TextView//确认
    lateinit var cancelText: TextView//取消
    private var onDialogCallBack: OnDialogCallBack? = null

    init {
        initalize()
    }

    private fun initalize() {

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_hongbao, null)


        confirmText = view.findViewById(R.id.senddinwei_confirm)
        cancelText = view.findViewById(R.id.senddinwei_cancel)


        // Closes first, then fires the callback. With no callback registered, confirm behaves the
        // same as cancel.
        confirmText.setOnClickListener {
            cancel()
            onDialogCallBack?.onDialogCallBack()
        }
        cancelText.setOnClickListener {
            cancel()
        }
        this.setContentView(view)
        initWindow()

    }

    private fun initWindow() {

        setCanceledOnTouchOutside(false)
        // Dialog creates its window in its constructor, so the window is present here.
        val window = window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = window.attributes
        // Keeps the keyboard hidden on open and pans the window rather than resizing it if the
        // keyboard appears.
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        lp.run {
            // For example, a screen 1080 pixels wide gives 864. Only the width is changed; the
            // height keeps the window's own value.
            width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
        }
        window.attributes = lp
    }

    /**
     * Implemented by callers to learn that confirm was tapped; the cancel button never calls it.
     */
    interface OnDialogCallBack {
        fun onDialogCallBack()
    }


    fun setOnDialogClickListener(onDialogCallBack: OnDialogCallBack) {
        this.onDialogCallBack = onDialogCallBack
    }


    private fun closehideSoftInput(editText: EditText) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            editText.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }


}

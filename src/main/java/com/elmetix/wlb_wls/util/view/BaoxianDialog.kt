/*
 * A full-screen notice that shows message and ignores both the back key and outside touches. It
 * closes only through its close image or its look button, and the look button also opens
 * BaoxianSongActivity. Window attributes are applied in init before initalize sets the content
 * view.
 */
package com.elmetix.wlb_wls.util.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.ui.baoxian.BaoxianSongActivity

class BaoxianDialog(context: Context, var message: String) : Dialog(context, R.style.DialogStype1) {

    init {
        val window: Window = this.window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.decorView.setPadding(0, 0, 0, 0)
        // With cancelable false the back key does nothing, so the close and look listeners call
        // cancel() themselves.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val lm = window.attributes
        lm.width = WindowManager.LayoutParams.MATCH_PARENT
        lm.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lm
        initalize()
    }

    private fun initalize() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_baoxianbag, null)
        view.findViewById<TextView>(R.id.baoxiandialog_text).text = message
        view.findViewById<ImageView>(R.id.baoxiandialog_close).setOnClickListener {
            cancel()
        }
        view.findViewById<TextView>(R.id.baoxiandialog_look).setOnClickListener {
            view.context.startActivity(Intent(view.context, BaoxianSongActivity::class.java))
            cancel()
        }
        setContentView(view)
        setCanceledOnTouchOutside(false)
    }
}

/*
 * Shows a modal dialog with two links that open web pages and Yes and No buttons that report the
 * choice through the interface passed to the constructor. Both links start WebViewActivity with a
 * "url" extra and "show" set to false. Back and outside touches are both disabled, so only Yes or
 * No closes the dialog, and each calls its interface method before cancel().
 */
package com.elmetix.wlb_wls.util.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.ui.util.WebViewActivity

class XieyiDialog(context: Context, var xieyiinter: XieyiInterface) : Dialog(context, R.style.DialogStype1) {


    init {
        initalize()
    }

    private fun initalize() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_xieyi, null)

        view.findViewById<TextView>(R.id.dialog_xieyi1).setOnClickListener {
            // The activity is started from the view's context; the dialog stays open underneath
            // it.
            view.context.startActivity(Intent(view.context, WebViewActivity::class.java).putExtra("url", "https://www.freightapp.example/rule/privacy_protocol_line.html").putExtra("show", false))
        }

        view.findViewById<TextView>(R.id.dialog_xieyi2).setOnClickListener {
            view.context.startActivity(Intent(view.context, WebViewActivity::class.java).putExtra("url", "https://www.freightapp.example/rule/user_agreement_line.html").putExtra("show", false))
        }

        view.findViewById<TextView>(R.id.dialog_xieyiYes).setOnClickListener {
            // The callback runs before cancel(), so it sees the dialog still showing.
            xieyiinter.onYes()
            cancel()
        }

        view.findViewById<TextView>(R.id.dialog_xieyiNo).setOnClickListener {
            xieyiinter.onNo()
            cancel()
        }


        setContentView(view)
        initWindow()
    }

    private fun initWindow() {
        setCanceledOnTouchOutside(false)
        // Together with the line above, this blocks the back key and outside touches alike.
        setCancelable(false)

        val window = window
        window!!.setBackgroundDrawable(ColorDrawable(0))
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        val params = window.attributes
        val d = context.resources.displayMetrics

        // 设置宽度
        params.width = (d.widthPixels * 0.8).toInt()
        window.attributes = params


    }


    interface XieyiInterface {
        fun onYes();
        fun onNo();
    }

}

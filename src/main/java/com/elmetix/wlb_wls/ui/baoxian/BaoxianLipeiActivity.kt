/*
 * Shows the claims screen. It sets the toolbar, turns part of the first phone text into a tappable
 * dial link, and dials a fixed number when the second phone view is tapped. Tapping the header row
 * expands or collapses a section and swaps its arrow icon. Dialing goes through callPhone from the
 * base activity.
 */
package com.elmetix.wlb_wls.ui.baoxian

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity

class BaoxianLipeiActivity : BaseRxDetailActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_baoxianlipei)
        init()
    }

    fun init(){
        findViewById<RelativeLayout>(R.id.toolbar_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.toolbar_title).setText("我要理赔")

        initText()


        findViewById<TextView>(R.id.baoxianlipei_phone2).setOnClickListener {
            callPhone("95511")
        }

        findViewById<LinearLayout>(R.id.baoxianlipei_downlayout).setOnClickListener {
            // A visible section collapses and shows the down arrow; a hidden one expands and shows
            // the up arrow. The starting state comes from the layout.
            if(findViewById<LinearLayout>(R.id.baoxianlipei_layout).visibility==View.VISIBLE){
                findViewById<LinearLayout>(R.id.baoxianlipei_layout).visibility=View.GONE
                findViewById<ImageView>(R.id.baoxianlipei_down).setImageResource(R.mipmap.down_icon)
            }
            else {
                findViewById<LinearLayout>(R.id.baoxianlipei_layout).visibility=View.VISIBLE
                findViewById<ImageView>(R.id.baoxianlipei_down).setImageResource(R.mipmap.up_icon)

            }
        }
    }


    /**
     * Copies the layout's current text of the first phone view into a SpannableStringBuilder. It
     * then makes the 12 characters after the first full-width colon clickable, and writes the
     * result back to the same view.
     */
    fun initText() {
        var text = findViewById<TextView>(R.id.baoxianlipei_phone1).text

        val style = SpannableStringBuilder()
        //设置文字
        style.append(text)

        // The span covers index1+1 up to index2+1, exclusive. For example, a colon at 4 gives
        // characters 5 to 16. With no colon, index1 is -1 and the span starts at 0. The text must
        // reach index2+1 characters, or setSpan throws.
        var index1 = text.indexOf("：")
        var index2 = index1 + 12
        //监听
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                callPhone("000-00000000")
            }

            // Recolours the linked digits to the primary colour and drops the default underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@BaoxianLipeiActivity, R.color.colorPrimary)
                ds.isUnderlineText = false
            }
        }

        //设置部分文字点击事件
        style.setSpan(clickableSpan, index1 + 1, index2 + 1, 0)
        val textView: TextView = findViewById(R.id.baoxianlipei_phone1)
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(style, TextView.BufferType.SPANNABLE)

    }
}

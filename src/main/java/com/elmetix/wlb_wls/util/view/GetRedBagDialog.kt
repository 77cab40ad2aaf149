/*
 * Shows a red-packet dialog in two stages: first a tappable image, then a coupon card. Tapping the
 * image only asks the listener to fetch. The caller is expected to pass the result to getCallback,
 * which hides the image and fills in the amount, the spending threshold and the validity range.
 * The bottom button picks a screen from the user's accountRequirementType and then closes the
 * dialog.
 */
package com.elmetix.wlb_wls.util.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountCashCouponResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse
import com.elmetix.wlb_wls.ui.youhuiquan.YouhuiAndHongbaoActivity
import com.elmetix.wlb_wls.ui.zhanghu.AccountInfoActivity
import com.elmetix.wlb_wls.util.DatetimeUtil
import com.elmetix.wlb_wls.util.Utils

class GetRedBagDialog(context: Context, var listener: RedBagInterface, var userResponse: UserResponse) : Dialog(context, R.style.DialogStype1) {

    /**
     * Runs before the lateinit declarations below. That works because those have no initialisers
     * that would later overwrite what initalize assigns, while listener and userResponse are
     * already set as constructor properties.
     */
    init {
        initalize()
    }

    interface RedBagInterface {
        fun onGet()
    }

    lateinit var image1: ImageView
    lateinit var image2linear: LinearLayout
    lateinit var money: TextView
    lateinit var man: TextView
    lateinit var date: TextView


    fun getCallback(resp: AccountCashCouponResponse) {
        image1.visibility = View.GONE
        image2linear.visibility = View.VISIBLE

        money.text = Utils.getValue(resp.amount)
        // The text reads "usable on spending X". The date line below reads "valid from~to", with
        // both dates formatted as yyyy.MM.dd.
        man.text = "满${Utils.getValue(resp.spendAmount)}可用"
        date.text = "限${DatetimeUtil.formatDate(resp.from, "yyyy.MM.dd")}~${DatetimeUtil.formatDate(resp.to, "yyyy.MM.dd")}使用"
    }

    private fun initalize() {

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_getredbag, null)


        image1 = view.findViewById(R.id.getredbag_image1)
        image2linear = view.findViewById(R.id.getredbag_linear)
        money = view.findViewById(R.id.getredbag_money)
        man = view.findViewById(R.id.getredbag_man)
        date = view.findViewById(R.id.getredbag_date)


        image1.setOnClickListener {
            listener.onGet()
        }

        view.findViewById<Button>(R.id.getredbag_btn).setOnClickListener {

            // Type 0 opens the coupon and red-packet screen with the extra index set to 1; any
            // other value opens account info instead.
            if (userResponse.accountRequirementType == 0) {

                view.context.startActivity(Intent(view.context, YouhuiAndHongbaoActivity::class.java).apply {
                    this.putExtra("index", 1)
                })

            } else {
                view.context.startActivity(Intent(view.context, AccountInfoActivity::class.java))
            }



            cancel()
        }

        this.setContentView(view)


        // Only outside touches are blocked; cancelable stays on, so the back key still closes the
        // dialog.
        setCanceledOnTouchOutside(false)


    }


}

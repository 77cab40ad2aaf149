/*
 * Loads the visitor payment configuration from the server and lets the user pick one of three
 * purchase options: a pack of times, a monthly card or a yearly card. It then opens
 * FangkePayActivity with the chosen price and category. onCreate builds the views and listeners in
 * init, then calls request, which fills the lateinit config field and the price labels on success.
 * On failure it puts the loading layout into its error state, and its reload action calls request
 * again. The three option views behave as a radio group through their selected flags, and the
 * submit and option click handlers read the config field.
 */
package com.elmetix.wlb_wls.ui.fangke

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.newmoudle.response.VisitorPayConfigResponse
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.DatetimeUtil
import com.elmetix.wlb_wls.util.HttpUtils
import com.elmetix.wlb_wls.util.StatusBarUtil
import com.elmetix.wlb_wls.util.constants.VisitorAccountCategoryEnum
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout

import kotlinx.android.synthetic.main.activity_fangke_buy.*

import rx.android.schedulers.AndroidSchedulers

class FangkeBuyActivity : BaseRxDetailActivity(){

    /**
     * Assigned only in request's success branch, and read by every option and submit click
     * handler.
     */
    lateinit var visitorPayConfigResponse: VisitorPayConfigResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fangke_buy)
        // init runs first so the loading status and the reload listener are in place before the
        // response can arrive.
        init()
        request()
    }

    fun init() {
        initToolBar(toolbar)
        toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.fangkeColor))
        toolbar_backimg.setImageResource(R.drawable.back_1icon)
        toolbar_title.text = "购买权限"
        toolbar_title.setTextColor(ContextCompat.getColor(this,R.color.white))
        toolbar_back.setOnClickListener { finish() }

        // Stays in the loading state until request sets either Success or Error.
        fangke_buy_loading.setStatus(LoadingLayout.Loading)

        // Retry goes back to the loading state and sends the same request again, registering a new
        // subscription through addSubscribe.
        fangke_buy_loading.setOnReloadListener {
            fangke_buy_loading.setStatus(LoadingLayout.Loading)
            request()
        }

        // Extras come from whichever option is selected: money as a Double and a category code for
        // every option, plus an Int times extra only for the first option.
        fangkebuy_sub.setOnClickListener {
            val intent = Intent(this,FangkePayActivity::class.java)
            if (fangkebuy_linear1.isSelected){
                intent.putExtra("money",visitorPayConfigResponse.timesMoney.toDouble())
                intent.putExtra("category",VisitorAccountCategoryEnum.Times.code)
                intent.putExtra("times",visitorPayConfigResponse.buyTimes.toInt())
            }else if (fangkebuy_linear2.isSelected){
                intent.putExtra("money",visitorPayConfigResponse.monthlyMoney.toDouble())
                intent.putExtra("category",VisitorAccountCategoryEnum.Monthly.code)
            }else if (fangkebuy_linear3.isSelected){
                intent.putExtra("money",visitorPayConfigResponse.yearlyMoney.toDouble())
                intent.putExtra("category",VisitorAccountCategoryEnum.Yearly.code)
            }
            startActivity(intent)
        }

        // The first option starts selected, matching the labels that request writes on success.
        // Every option click selects exactly one view, so one option is always selected when
        // submit is pressed.
        fangkebuy_linear1.isSelected = true
        fangkebuy_linear1.setOnClickListener {
            // Reuses the count label filled by request, so "3次" becomes "3次仅需".
            fangkebuy_text.text = fangkebuy_citext.text.toString() + "仅需"
            fangkebuy_money.text = "￥" + visitorPayConfigResponse.timesMoney
            fangkebuy_linear1.isSelected = true
            fangkebuy_linear2.isSelected = false
            fangkebuy_linear3.isSelected = false
        }
        fangkebuy_linear2.setOnClickListener {
            fangkebuy_text.text = "月卡仅需"
            fangkebuy_money.text = visitorPayConfigResponse.monthlyMoney.toString()
            fangkebuy_linear1.isSelected = false
            fangkebuy_linear2.isSelected = true
            fangkebuy_linear3.isSelected = false
        }
        fangkebuy_linear3.setOnClickListener {
            fangkebuy_text.text = "年卡仅需"
            fangkebuy_money.text = visitorPayConfigResponse.yearlyMoney.toString()
            fangkebuy_linear1.isSelected = false
            fangkebuy_linear2.isSelected = false
            fangkebuy_linear3.isSelected = true
        }
    }

    override fun setLightMode() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.fangkeColor),0)
    }

    fun request(){
        // Sends an empty ApiRequest. The body comes back as a raw String and is parsed with a
        // fastjson TypeReference, which keeps the generic ApiResponse<VisitorPayConfigResponse>
        // type.
        addSubscribe(getRequest( ApiRequest<Any>(),"/api/v1/visitor/visitPayConfig")
                .getCall(StringConvertVo.create(), RxAdapter<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {s->
                            val apiResponse : ApiResponse<VisitorPayConfigResponse>  = JSON.parseObject(s,object : TypeReference<ApiResponse<VisitorPayConfigResponse>>(){})
                            // A null or empty message counts as success. Any message text is shown
                            // as the error text instead.
                            if (apiResponse.message.isNullOrEmpty()){
                                visitorPayConfigResponse = apiResponse.data
                                fangke_buy_loading.setStatus(LoadingLayout.Success)

                                fangkebuy_money1.text = visitorPayConfigResponse.timesMoney.toString()
                                fangkebuy_money2.text = visitorPayConfigResponse.monthlyMoney.toString()
                                fangkebuy_money3.text = visitorPayConfigResponse.yearlyMoney.toString()

                                // buyTimes 1 gives "每次". Any other value, for example 5, gives
                                // "5次".
                                if (visitorPayConfigResponse.buyTimes == null || visitorPayConfigResponse.buyTimes != 1){
                                    fangkebuy_citext.text = visitorPayConfigResponse.buyTimes.toString() + "次"
                                }else{
                                    fangkebuy_citext.text = "每次"
                                }
                                // Builds the headline from the count label just set, which is the
                                // same text the first option's click handler produces.
                                fangkebuy_text.text = fangkebuy_citext.text.toString() + "仅需"

                                fangkebuy_money.text = "￥" + visitorPayConfigResponse.timesMoney
                                // expireTime is formatted as yyyy-MM-dd by DatetimeUtil.
                                fangkebuy_date.text = DatetimeUtil.formatDate(visitorPayConfigResponse.expireTime,"yyyy-MM-dd")
                                fangkebuy_num.text = visitorPayConfigResponse.times.toString() + "次"
                            }else{
                                fangke_buy_loading.setStatus(LoadingLayout.Error)
                                fangke_buy_loading.setErrorText(apiResponse.message)
                            }
                        },{
                    // Network and parse failures end up here. The throwable is turned into display
                    // text by HttpUtils.getErrorText, and the error view's reload calls request
                    // again.
                    it.printStackTrace()
                    fangke_buy_loading.setStatus(LoadingLayout.Error)
                    fangke_buy_loading.setErrorText(HttpUtils.getErrorText(it))
                })
        )
    }



}

/*
 * Shows the insurance center. On creation it fetches the account's insurance summary and puts the
 * affordable-times count into a text view. A single ButterKnife click handler sends toolbar and
 * tile taps either to WebViewActivity with a fixed page address or to other insurance screens. The
 * status bar is tinted through the base class's setLightMode hook.
 */
package com.elmetix.wlb_wls.ui.baoxian

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import butterknife.OnClick
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountInsuranceIndexResponse
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.ui.util.WebViewActivity
import com.elmetix.wlb_wls.ui.yongjin.YongjinOrderActivity
import com.elmetix.wlb_wls.util.StatusBarUtil
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.MyToast
import rx.android.schedulers.AndroidSchedulers

class BaoxianCenterActivity : BaseRxDetailActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_baoxiancenter)
        // Binding must follow setContentView so the @OnClick ids below resolve to inflated views.
        ButterKnife.bind(this)

        request()
    }

    /**
     * Overrides the base status-bar hook so the bar takes the insurance colour instead of the
     * default.
     */
    override fun setLightMode() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.baoxianColor), 0)
    }

    /**
     * Each id bound here needs a matching branch in the when below. A bound id without a branch is
     * silently ignored, and a branch whose id is missing here never runs.
     */
    @OnClick(
            R.id.toolbar_back,
            R.id.toolbar_right,
            R.id.baoxiancenter_list,
            R.id.baoxiancenter_look,
            R.id.baoxiancenter_gonglv,
            R.id.baoxiancenter_songguize,
            R.id.baoxiancenter_songlist,
            R.id.baoxiancenter_lipeilist
    )
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.toolbar_back -> finish()
            // The three web-page branches all pass "show" as false and differ only in the page
            // address.
            R.id.toolbar_right ->{
                var intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", "https://www.company.example/insurance_help.html")
                intent.putExtra("show", false)
                startActivity(intent)
            }
            R.id.baoxiancenter_list -> {
                startActivity(Intent(this, BaoxianListActivity::class.java))
            }
            R.id.baoxiancenter_look -> {
                // YongjinOrderActivity reads "leixing" to choose what it lists; the value 3 is
                // defined by that screen.
                var intent = Intent(this, YongjinOrderActivity::class.java)
                intent.putExtra("leixing", 3)
                startActivity(intent)
            }
            R.id.baoxiancenter_gonglv -> {
                var intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", "https://www.company.example/insurance_walkthrough.html")
                intent.putExtra("show", false)
                startActivity(intent)
            }
            R.id.baoxiancenter_songguize -> {
                var intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", "https://www.company.example/rule/rule_insurance_give.html")
                intent.putExtra("show", false)
                startActivity(intent)
            }
            R.id.baoxiancenter_songlist -> {
                startActivity(Intent(this, BaoxianSongActivity::class.java))
            }
             R.id.baoxiancenter_lipeilist -> {
                 startActivity(Intent(this, BaoxianLipeiActivity::class.java))
             }
        }
    }

    /**
     * Sends an empty ApiRequest to the index endpoint, converts the body to a String and wraps the
     * call in an Rx observable. The subscription goes through addSubscribe so the base class holds
     * it. Results are observed on the main thread because both callbacks touch views and show
     * toasts.
     */
    fun request(){
        var mRequest = ApiRequest<Any>()

        var result = getRequest(mRequest, "/api/v1/accountInsurance/index").getCall(StringConvertVo.create(), RxAdapter.create<String>())
        addSubscribe(
                result.observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ s ->
                            dismissLoading()
                            Log.i("hgj", "$s" + "成功返回的数据")


                            var dataList = JSON.parseObject(s, object : TypeReference<ApiResponse<AccountInsuranceIndexResponse>>() {})
                            // An empty message counts as success. For example,
                            // {"message":"","data":{"affordableTimes":2}} sets the count text to
                            // "2". A non-empty message is shown as a toast and the count is left
                            // unchanged.
                            if (TextUtils.isEmpty(dataList.message)) {
                                findViewById<TextView>(R.id.baoxiancenter_count).text = (dataList.data as AccountInsuranceIndexResponse).affordableTimes.toString()

                            } else {
                                MyToast.toastShow(dataList.message, this)

                            }


                        }, { e ->
                            e.printStackTrace()
                            MyToast.toastShow("请求失败,请检查网络后重试", this)


                        })
        )
    }


}

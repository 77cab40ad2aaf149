/*
 * Shows the freight account balance screen: after layout and ButterKnife binding, init prepares
 * the loading layout, pull-to-refresh and record list, then request fetches
 * "/api/v1/accountFreight/index". The reply arrives as a raw string and is parsed with fastjson
 * into ApiResponse. A non-empty message is treated as an error; otherwise the data is kept in
 * indexResponse and setValue writes it into the views. The reload listener, pull-to-refresh and
 * onNewIntent all re-run the same request, and click routes the four bound buttons to other
 * screens.
 */
package com.elmetix.wlb_wls.ui.fahuo

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.ButterKnife
import butterknife.OnClick
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.CargoMoneyItemAdapter
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountFreightIndexResponse
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.ui.util.WebViewActivity
import com.elmetix.wlb_wls.util.StatusBarUtil
import com.elmetix.wlb_wls.util.Utils
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout
import rx.android.schedulers.AndroidSchedulers

class CargoMoneyActivity : BaseRxDetailActivity() {
    /**
     * Created empty in init and refilled by setValue from each successful response, so init must
     * run before any request can succeed.
     */
    lateinit var cargomoneyAdapter: CargoMoneyItemAdapter
    override fun setLightMode() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.black1), 0)
    }

    /**
     * Holds the most recent successful payload; it stays null until the first success, and
     * setValue does nothing while it is null.
     */
    var indexResponse: AccountFreightIndexResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uploadmoney)
        ButterKnife.bind(this)
        // The order matters: request's success path calls setValue, which reads cargomoneyAdapter,
        // and that field is only assigned in init.
        init()
        request()
    }

    fun init() {
        findViewById<LoadingLayout>(R.id.uploadmoney_load).run {
            setStatus(LoadingLayout.Loading)
            setOnReloadListener { request() }
        }
        findViewById<SwipeRefreshLayout>(R.id.uploadmoney_swipe).run {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener { request() }
        }
        cargomoneyAdapter = CargoMoneyItemAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.uploadmoney_recycler).run {
            layoutManager = LinearLayoutManager(this@CargoMoneyActivity)
            setHasFixedSize(true)
            adapter = cargomoneyAdapter
        }
    }

    /**
     * These four ids reach this method only because ButterKnife.bind runs in onCreate.
     */
    @OnClick(R.id.uploadmoney_back, R.id.uploadmoney_all, R.id.uploadmoney_btn, R.id.uploadmoney_rule)
    fun click(v: View) {
        when (v.id) {
            R.id.uploadmoney_back -> finish()
            R.id.uploadmoney_rule -> {
                val intent = Intent(this, WebViewActivity::class.java)
                // Opens the rules page in WebViewActivity, passing the extra "show" set to false.
                intent.putExtra("url", "https://www.freight-app.example/rule/rule_fahuofei.html")
                intent.putExtra("show", false)
                startActivity(intent)
            }
            R.id.uploadmoney_all -> startActivity(Intent(this, CargoMoneyListActivity::class.java))
            R.id.uploadmoney_btn -> {
                startActivity(Intent(this, ChongzhiCargoActivity::class.java))
            }
        }
    }

    /**
     * The new intent's extras are never read; delivering one just reloads the balance and list.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        request()
    }


    fun request() {
        // The subscription is registered through addSubscribe from BaseRxDetailActivity; observeOn
        // moves the callbacks to the main thread so they may touch views, and doOnSubscribe starts
        // the refresh spinner.
        addSubscribe(
            getRequest<AccountFreightIndexResponse>(ApiRequest<Any>(), "/api/v1/accountFreight/index")
                .getCall(StringConvertVo.create(), RxAdapter<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { findViewById<SwipeRefreshLayout>(R.id.uploadmoney_swipe).isRefreshing = true }
                .subscribe({
                    // The spinner is stopped first, so it ends on both the success and the
                    // message-error branch.
                    findViewById<SwipeRefreshLayout>(R.id.uploadmoney_swipe).isRefreshing = false
                    val string = JSON.parseObject<ApiResponse<AccountFreightIndexResponse>>(
                        it,
                        object :
                            TypeReference<ApiResponse<AccountFreightIndexResponse>>() {})
                    // Success is signalled by a null or empty message, not by an HTTP status; data
                    // is used only in this branch.
                    if (string.message.isNullOrEmpty()) {
                        findViewById<LoadingLayout>(R.id.uploadmoney_load).setStatus(LoadingLayout.Success)
                        indexResponse = string.data
                        setValue()
                    } else {
                        // On a server message the previous indexResponse and list stay as they
                        // were; only the loading layout switches to its error view.
                        findViewById<LoadingLayout>(R.id.uploadmoney_load).setStatus(LoadingLayout.Error)
                        findViewById<LoadingLayout>(R.id.uploadmoney_load).setErrorText(string.message)
                    }
                }, {
                    // Network or parse failures land here and get the error view, a stopped
                    // spinner and a toast.
                    it.printStackTrace()
                    findViewById<LoadingLayout>(R.id.uploadmoney_load).setStatus(LoadingLayout.Error)
                    findViewById<SwipeRefreshLayout>(R.id.uploadmoney_swipe).isRefreshing = false
                    showToast(it)
                })
        )
    }

    fun setValue() {
        indexResponse?.run {
            // Each amount is passed through Utils.getValue before display; the two smaller amounts
            // get a fixed label and currency prefix.
            findViewById<TextView>(R.id.uploadmoney_money).setText(Utils.getValue(total))
            findViewById<TextView>(R.id.uploadmoney_money1).setText("可用金额：￥${Utils.getValue(payable)}")
            findViewById<TextView>(R.id.uploadmoney_money2).setText("赠送金额：￥${Utils.getValue(extra)}")
            cargomoneyAdapter.setNewData(list)
            // INVISIBLE hides the icon but keeps its space in the layout.
            if (showGiveMoneyIcon) {
                findViewById<ImageView>(R.id.uploadmoney_songimg).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.uploadmoney_songimg).visibility = View.INVISIBLE
            }
        }
    }
}

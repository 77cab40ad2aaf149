/*
 * Lets the user either pick a preset recharge amount from a two-column grid or type an amount,
 * shows the current amount as "￥" plus the value, and sends the chosen amount to
 * CargoMoneyPayActivity. onCreate binds the views, then init wires the loading layout, adapter and
 * text watcher, and request then loads the preset rules into the adapter. The adapter's position
 * is the shared state: -1 means the typed amount applies. Picking a preset clears the input, and
 * typing resets the position to -1.
 */
package com.elmetix.wlb_wls.ui.fahuo

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.ChongzhiCargoAdapter
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountFreightRuleResponse
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.ui.util.WebViewActivity
import com.elmetix.wlb_wls.util.StatusBarUtil
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout
import rx.android.schedulers.AndroidSchedulers

class ChongzhiCargoActivity : BaseRxDetailActivity() {

    lateinit var chongzhicargoAdapter: ChongzhiCargoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chongzhicargo)
        ButterKnife.bind(this)
        init()
        // request must run after init because its success callback uses chongzhicargoAdapter, a
        // lateinit field assigned in init.
        request()
    }

    fun init() {
        (findViewById<View>(R.id.chongzhicargo_loading) as LoadingLayout).setStatus(LoadingLayout.Loading)
        (findViewById<View>(R.id.chongzhicargo_loading) as LoadingLayout).setOnReloadListener(LoadingLayout.OnReloadListener {
            // After an error, reload sends the same rule request again.
            request()
        })
        chongzhicargoAdapter = ChongzhiCargoAdapter(mutableListOf())
        chongzhicargoAdapter.setSelectInterFaces(object : ChongzhiCargoAdapter.SelectInterFace {
            override fun onSelected(money: Int) {
                // Clearing the input fires onTextChanged with empty text, and that handler resets
                // the label to ￥0 only when the adapter position is -1.
                findViewById<EditText>(R.id.chongzhicargo_inputmoney).setText("")
                findViewById<TextView>(R.id.chongzhicargo_money).text = "￥" + money
            }
        })
        findViewById<RecyclerView>(R.id.chongzhicargo_recycler).apply {
            layoutManager = GridLayoutManager(this@ChongzhiCargoActivity, 2)
            setHasFixedSize(true)
            adapter = chongzhicargoAdapter
        }
        findViewById<EditText>(R.id.chongzhicargo_inputmoney).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    findViewById<TextView>(R.id.chongzhicargo_money).text = "￥" + s
                    // Typing a value deselects any preset, so the pay button uses the typed
                    // amount.
                    chongzhicargoAdapter.setPositions(-1)
                } else {
                    // When the input is emptied while a preset is selected, the preset's label
                    // stays.
                    if (chongzhicargoAdapter.position == -1) {
                        findViewById<TextView>(R.id.chongzhicargo_money).text = "￥0"
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }


    @OnClick(R.id.toolbar_text, R.id.toolbar_back, R.id.chongzhicargo_btn)
    fun onClick(v: View) {
        when (v.id) {
            R.id.toolbar_text -> {
                startActivity(Intent(this, WebViewActivity::class.java).apply {
                    putExtra("url", "https://www.freight-app.example/rule/rule_fahuofei.html")
                    putExtra("show", false)
                })
            }
            R.id.toolbar_back -> finish()

            R.id.chongzhicargo_btn -> {
                // For example, a selected preset whose map has charge 50 yields 50. With position
                // -1 and input "abc", toIntOrNull returns null and money becomes 0.
                val money = if (chongzhicargoAdapter.position != -1) {
                    ((chongzhicargoAdapter.data[chongzhicargoAdapter.position]) as Map<String, Int>)["charge"]
                            ?: 0
                } else {
                    if (!TextUtils.isEmpty(findViewById<EditText>(R.id.chongzhicargo_inputmoney).text.toString())) {
                        findViewById<EditText>(R.id.chongzhicargo_inputmoney).text.toString().toIntOrNull() ?: 0
                    } else {
                        0
                    }
                }
                // Zero covers an empty input, an unparsable input and a missing "charge" key, and
                // all of these show the dialog instead of opening payment.
                if (money != 0) {
                    startActivity(Intent(this, CargoMoneyPayActivity::class.java).apply {
                        putExtra("money", money)
                    })
                } else {
                    showDialog("请正确填写或选择金额")
                }
            }
        }
    }

    fun request() {
        addSubscribe(getRequest(ApiRequest<Any>(), "/api/v1/accountFreight/getRule")
                .getCall(StringConvertVo.create(), RxAdapter<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ s ->
                    val apiResponse = JSON.parseObject<ApiResponse<AccountFreightRuleResponse>>(s, object : TypeReference<ApiResponse<AccountFreightRuleResponse>>() {
                    })
                    // An empty message is treated as success, and any non-empty message is shown
                    // as the error text.
                    if (TextUtils.isEmpty(apiResponse.message)) {
                        (findViewById<View>(R.id.chongzhicargo_loading) as LoadingLayout).setStatus(LoadingLayout.Success)
                        // The rules are cast to maps with Int values, and the pay button later
                        // reads each map's "charge" key.
                        chongzhicargoAdapter.setNewData(apiResponse.data.rules as List<Map<String, Int>>)
                    } else {
                        (findViewById<View>(R.id.chongzhicargo_loading) as LoadingLayout).setStatus(LoadingLayout.Error)
                        (findViewById<View>(R.id.chongzhicargo_loading) as LoadingLayout).setErrorText(apiResponse.message)
                    }

                }, { throwable ->
                    throwable.printStackTrace()
                    (findViewById<View>(R.id.chongzhicargo_loading) as LoadingLayout).setStatus(LoadingLayout.Error)
                    // Request or parse failures land here, switching the layout to its error state
                    // so the reload listener can retry.
                    showToast(throwable)
                }))
    }

    /**
     * Colours the status bar with R.color.black1.
     */
    override fun setLightMode() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.black1), 0)
    }

}

/*
 * Order search screen that takes a text query and an optional period tag, then hands both back
 * through an OrderSearchEvent before closing. initView reads the "searchPeriod" and "name" extras,
 * fills two tag layouts and preselects a period. Recent queries are loaded lazily from
 * SharedPrefsUtil into historys, which backs the history tags. Every change to that list is
 * written back. Submitting updates the history, hides the keyboard, posts the event and finishes.
 */
package com.elmetix.wlb_wls.ui.guiji

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import butterknife.ButterKnife
import butterknife.OnClick
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.event.OrderSearchEvent
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.afterTextChange
import com.elmetix.wlb_wls.util.SharedPrefsUtil
import com.elmetix.wlb_wls.util.constants.CargoOrderSearchPeriodEnum
import com.elmetix.wlb_wls.util.view.flow.FlowLayout
import com.elmetix.wlb_wls.util.view.flow.TagAdapter
import kotlinx.android.synthetic.main.activity_ordersearch.*
import kotlinx.android.synthetic.main.item_history.view.*

class OrderSearchActivity : BaseRxDetailActivity() {

    // Period labels. The tag at index i stands for period code i + 1, as the preselection and the
    // click listener below both assume.
    var times = listOf("最近一周", "最近一月", "最近两月", "最近三月")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ordersearch)
        ButterKnife.bind(this)
        initView()
    }

    // Loaded on first access. The history adapter and the submit and clear handlers all share this
    // one list, so its order is the display order.
    val historys: ArrayList<String> by lazy {
        SharedPrefsUtil.getHistoryData(this)
    }

    var time = CargoOrderSearchPeriodEnum.All.code

    fun initView() {
        time = intent.getIntExtra("searchPeriod", CargoOrderSearchPeriodEnum.All.code)
        ordersearch_history.maxSelectCount = 0

        // Tapping a history entry only fills the search field. It does not submit.
        ordersearch_history.setOnTagClickListener { view, position, parent ->

            search_edit.setText((historys[position]))

            false
        }

        ordersearch_history.adapter = object : TagAdapter<String>(historys) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val view =
                    LayoutInflater.from(parent?.context).inflate(R.layout.item_history, ordersearch_history, false)
                view.history_text.text = t
                return view
            }
        }

        ordersearch_tims.adapter = object : TagAdapter<String>(times) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val view = LayoutInflater.from(parent?.context).inflate(
                    R.layout.item_history,
                    ordersearch_tims,
                    false
                )
                view.history_text.text = t
                return view
            }
        }

        // A period of 0 preselects nothing. Any other value n clicks tag n - 1, so n must lie
        // within 1..4 for the index to exist.
        if (time != 0) {
            ordersearch_tims.tagViewList[time - 1].performClick()
        }

        // This listener is registered only after the preselection above, so the period taken from
        // the intent is not recomputed by that click.
        ordersearch_tims.setOnTagClickListener { view, position, _ ->
            if (view.isChecked) {
                // A checked tag stores its position-derived code plus one. Unchecking any tag
                // resets the period to All.
                time = CargoOrderSearchPeriodEnum.byCode(position).code + 1
            } else {
                time = CargoOrderSearchPeriodEnum.All.code
            }
            false
        }

        // The clear button is visible only while the field holds text.
        search_edit.afterTextChange { value ->
            if (value.isEmpty()) {
                search_cha.visibility = View.GONE
            } else {
                search_cha.visibility = View.VISIBLE
            }
        }
        // The prefill comes after the text watcher is attached, so a prefilled name also shows the
        // clear button.
        search_edit.setText(intent.getStringExtra("name"))
    }

    @OnClick(
        R.id.search_sousuo,
        R.id.search_cha,
        R.id.search_cancel,
        R.id.ordersearch_historydel,
        R.id.ordersearch_timedel
    )
    fun onViewClicked(view: View) {
        when (view.id) {
            // Resets the period and redraws the tags with no selection.
            R.id.ordersearch_timedel -> {
                time = CargoOrderSearchPeriodEnum.All.code
                ordersearch_tims.selectedList.clear()
                ordersearch_tims.adapter.notifyDataChanged()
            }
            // Empties the shared list, redraws the tags and saves the empty list.
            R.id.ordersearch_historydel -> {
                historys.clear()
                ordersearch_history.adapter.notifyDataChanged()
                SharedPrefsUtil.setHistoryData(this, historys)
            }
            R.id.search_cha -> {
                search_edit.setText("")
            }
            R.id.search_cancel -> {
                finish()
            }
            // The history keeps at most 10 entries, newest first. With 10 entries and a new query
            // "x", the last entry is dropped and "x" goes to the front, leaving 10. With a query
            // that is already listed, the entry moves to the front and the size stays the same.
            R.id.search_sousuo -> {
                val query = search_edit.text.toString()
                if (query.isNotEmpty()) {
                    search_edit.setText(query)
                    if (historys.contains(query)) {
                        historys.remove(query)
                    } else {
                        if (historys.size >= 10) {
                            historys.removeAt(historys.size - 1)
                        }
                    }
                    historys.add(0, query)
                    SharedPrefsUtil.setHistoryData(this, historys)
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        search_edit.windowToken,
                        0
                    )
                    OrderSearchEvent(query, time).post()
                    finish()
                } else {
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        search_edit.windowToken,
                        0
                    )
                    OrderSearchEvent(query, time).post()
                    finish()
                }
            }
        }
    }
}

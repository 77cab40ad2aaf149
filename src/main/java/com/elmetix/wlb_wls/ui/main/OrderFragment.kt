/*
 * Hosts three child list fragments in one frame layout and switches between them with an XTabHost
 * tab bar. The last tab chosen is saved in shared preferences under "orderIndex" and restored when
 * the view is set up. The fragment registers with EventBus in onCreateView and unregisters in
 * onDestroyView, so its subscribers run only while the view exists. Search state (keyWord,
 * searchPeriod) is either set from an OrderSearchEvent or cleared by the search icon, and each
 * change posts FahuoItemEvent and ZhaohuoYunshuEvent to other subscribers. Other events change the
 * tab after a delayed post on the tab host view.
 */
package com.elmetix.wlb_wls.ui.main

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.event.FahuoItemEvent
import com.elmetix.wlb_wls.event.FahuoStatusChangeEvent
import com.elmetix.wlb_wls.event.HtOrderStatusChangeEvent
import com.elmetix.wlb_wls.event.OrderSearchEvent
import com.elmetix.wlb_wls.event.PaidanEvent
import com.elmetix.wlb_wls.event.StatusBaseEvent
import com.elmetix.wlb_wls.event.ZhaohuoYunshuEvent
import com.elmetix.wlb_wls.ui.guiji.OrderSearchActivity
import com.elmetix.wlb_wls.ui.util.WebViewActivity
import com.elmetix.wlb_wls.util.constants.CargoOrderSearchPeriodEnum
import com.elmetix.wlb_wls.util.constants.CargoOrderStatusEnum
import com.elmetix.wlb_wls.util.constants.ContractUserTypeEnum
import com.elmetix.wlb_wls.util.view.XTabHost
import kotlinx.android.synthetic.main.fragment_order.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OrderFragment : com.elmetix.wlb_wls.ui.BaseRxDetailFragment() {
    lateinit var unbinder: Unbinder
    /**
     * Slots 0 to 2 hold the child fragments in tab order; onLazyInitView fills them before the tab
     * select listener reads them.
     */
    private val mFragments = arrayOfNulls<me.yokeyword.fragmentation.SupportFragment>(3)
    /**
     * Index of the fragment now shown; the next selection hides this one, and its value is what
     * gets written to preferences.
     */
    private var prePosition: Int = 0
    /**
     * The search icon resets this to empty and searchPeriod to All when it clears the search box.
     */
    var keyWord: String = ""
    var searchPeriod: Int = CargoOrderSearchPeriodEnum.All.getCode()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_order, container, false)
        unbinder = ButterKnife.bind(this, view)
        //注册EventBus
        EventBus.getDefault().register(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The labels from R.array.orderArr are set only when the user's contract type is not None,
        // which changes what getTextArrSize returns in the tab checks below.
        if (com.elmetix.wlb_wls.util.SharedPrefsUtil.getUser(this._mActivity).getContractUserType() != ContractUserTypeEnum.None.getCode())
            order_tab.setTextArr(resources.getStringArray(R.array.orderArr))
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // A fresh start creates and loads all three fragments with index 0 shown. After a restore,
        // existing children are looked up by class so they are not added twice, and new ones are
        // created only when no FahuoItemFragment is found.
        if (savedInstanceState == null) {
            mFragments[0] = FahuoItemFragment.newInstance()
            mFragments[1] = ZhaohuoItemFragment.newInstance()
            mFragments[2] = HeTongItemFragment.newInstance()
            loadMultipleRootFragment(R.id.order_framelayout, 0,
                    mFragments[0],
                    mFragments[1],
                    mFragments[2]
            )
        } else {
            if (findChildFragment(FahuoItemFragment::class.java) != null) {
                mFragments[0] = findChildFragment(FahuoItemFragment::class.java)
                mFragments[1] = findChildFragment(ZhaohuoItemFragment::class.java)
                mFragments[2] = findChildFragment(HeTongItemFragment::class.java)
            } else {
                mFragments[0] = FahuoItemFragment.newInstance()
                mFragments[1] = ZhaohuoItemFragment.newInstance()
                mFragments[2] = HeTongItemFragment.newInstance()

                loadMultipleRootFragment(R.id.order_framelayout, 0,
                        mFragments[0],
                        mFragments[1],
                        mFragments[2]
                )
            }
        }
        // Selecting position p shows mFragments[p] and hides mFragments[prePosition]. For example,
        // moving from tab 1 to tab 2 shows index 2 and hides index 1. Any other position changes
        // nothing, but the unchanged prePosition is still stored.
        order_tab.setOnSelectListener { position, text, view ->
            when (position) {
                0 -> {
                    showHideFragment(mFragments[0], mFragments[prePosition])
                    prePosition = 0
                }
                1 -> {
                    showHideFragment(mFragments[1], mFragments[prePosition])
                    prePosition = 1
                }
                2 -> {
                    showHideFragment(mFragments[2], mFragments[prePosition])
                    prePosition = 2
                }
            }
            com.elmetix.wlb_wls.util.SharedPrefsUtil.putValue(_mActivity, "app", "orderIndex", prePosition)
        }
        // Tab 1 is the default when nothing is stored. A stored index that is not below the label
        // count falls back to 0; for example, 2 with two labels gives 0.
        var index: Int = com.elmetix.wlb_wls.util.SharedPrefsUtil.getValue(_mActivity, "app", "orderIndex", 1)
        order_tab.setCurIndex(if (index < order_tab.getTextArrSize()) index else 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
        // This pairs with the register call in onCreateView, so events are received only while
        // the view exists.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 设置跳转的Index
     */
    fun setTabIndex(index: Int) {
        // The lookup yields null once the view is gone, so nothing is scheduled. The 100 ms delay
        // defers the tab change to the view's message queue.
        val host = getView()?.findViewById<XTabHost>(R.id.order_tab)
        if (host != null) {
            host.postDelayed({ order_tab.setCurIndex(index) }, 100)
        }
    }


    @OnClick(R.id.order_guize, R.id.yonjgjin_searchImg, R.id.order_searchLinear)
    fun onViewClick(
        view: View
    ) {
        when (view.id) {
            R.id.order_guize -> {
                var intent = Intent(_mActivity, WebViewActivity::class.java)
                intent.putExtra("url", "https://www.freight.example/rule/rule_order.html")
                intent.putExtra("show", false)
                startActivity(intent)
            }
            R.id.order_searchLinear -> {
                var intent = Intent(_mActivity, OrderSearchActivity::class.java)
                // The typed text and the current period go to the search activity. The
                // OrderSearchEvent handled in onSearchResult carries a name and time that replace
                // them here.
                intent.putExtra("name", order_searchEdit.text.toString())
                intent.putExtra("searchPeriod", searchPeriod)
                startActivity(intent)
            }
            R.id.yonjgjin_searchImg -> {
                // Clearing happens only when the box has text. It resets the icon, text, keyword
                // and period, then posts both list events so their subscribers see the cleared
                // search.
                if (order_searchEdit.text.toString().length > 0) {
                    yonjgjin_searchImg.setImageResource(R.drawable.search_yongjin)
                    order_searchEdit.text = ""
                    keyWord = ""
                    searchPeriod = CargoOrderSearchPeriodEnum.All.getCode()
                    EventBus.getDefault().post(FahuoItemEvent())
                    EventBus.getDefault().post(ZhaohuoYunshuEvent())
                }
            }
        }
    }

    @Subscribe
    fun onSearchResult(event: OrderSearchEvent) {
        // 根据搜索内容搜索
        this.keyWord = event.name
        this.searchPeriod = event.time
        order_searchEdit.text = event.name
        // A non-empty name shows the close icon and an empty one the search icon, so the same
        // image view serves as both search and clear.
        if (!TextUtils.isEmpty(event.name)) yonjgjin_searchImg.setImageResource(R.drawable.close_icon) else yonjgjin_searchImg.setImageResource(R.drawable.search_yongjin)
        EventBus.getDefault().post(FahuoItemEvent())
        EventBus.getDefault().post(ZhaohuoYunshuEvent())
    }

    @Subscribe
    fun onPaidan(event: PaidanEvent) {
        val host = getView()?.findViewById<XTabHost>(R.id.order_tab)
        if (host != null) {
            host.postDelayed({
                // With three labels, the tab moves to index 2 and HtOrderStatusChangeEvent(0) is
                // posted. Otherwise the tab moves to 0 and FahuoStatusChangeEvent is posted with
                // the All status, 300 ms after the event arrives.
                if (order_tab.getTextArrSize() == 3) {
                    order_tab.setCurIndex(2)
                    EventBus.getDefault().post(HtOrderStatusChangeEvent(0))
                } else {
                    order_tab.setCurIndex(0)
                    EventBus.getDefault().post(FahuoStatusChangeEvent(CargoOrderStatusEnum.All.getCode()))
                }
            }, 300)
        }
    }

    @Subscribe
    fun onPaidan(event: StatusBaseEvent) {
        val host = getView()?.findViewById<XTabHost>(R.id.order_tab)
        if (host != null) {
            host.postDelayed({
                // The event's status is used as a tab index. For example, status 2 with two labels
                // falls back to tab 0.
                if (event.status < order_tab.getTextArrSize()) {
                    order_tab.setCurIndex(event.status)
                } else {
                    order_tab.setCurIndex(0)
                }
            }, 300)
        }
    }

    companion object {
        /**
         * The arguments bundle is empty; it is attached only so that arguments is non-null.
         */
        fun newInstance(): OrderFragment {
            val args = Bundle()
            val fragment = OrderFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Hosts three BaoxianSongFragment tabs in a ViewPager that is linked to a TabLayout. Each fragment
 * is created with a status code from AccountInsuranceStatusEnum. ButterKnife binding in onCreate
 * connects the toolbar back button to onViewClicked, and setLightMode colours the status bar with
 * baoxianColor.
 */
package com.elmetix.wlb_wls.ui.baoxian

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.material.tabs.TabLayout
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.MyFragmentPagerAdapter
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.StatusBarUtil
import com.elmetix.wlb_wls.util.constants.AccountInsuranceStatusEnum

class BaoxianSongActivity : BaseRxDetailActivity() {
    /**
     * Tab labels, kept in the same order as the fragments added in init.
     */
    val titles = arrayOf("　可使用　", "　已过期　", "　已使用　")
    val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_baoxiansong)
        ButterKnife.bind(this)
        init()
    }

    fun init() {
        // Each fragment sends its code as the status filter on every list request it makes.
        fragments.add(BaoxianSongFragment.newInstance(AccountInsuranceStatusEnum.Unknown.getCode()))
        fragments.add(BaoxianSongFragment.newInstance(AccountInsuranceStatusEnum.Expired.getCode()))
        fragments.add(BaoxianSongFragment.newInstance(AccountInsuranceStatusEnum.Used.getCode()))
        findViewById<ViewPager>(R.id.baoxiansong_viewpager).adapter = MyFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        findViewById<TabLayout>(R.id.baoxiansong_tablayout).setupWithViewPager(findViewById(R.id.baoxiansong_viewpager))
        // A limit equal to the page count keeps all three fragments alive while swiping. Their
        // loaded lists and EventBus registrations therefore survive tab changes.
        findViewById<ViewPager>(R.id.baoxiansong_viewpager).offscreenPageLimit = fragments.size
        findViewById<TabLayout>(R.id.baoxiansong_tablayout).setTabIndicatorFullWidth(false)
    }

    override fun setLightMode() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.baoxianColor), 0)
    }

    @OnClick(R.id.toolbar_back)
    fun onViewClicked(v: View) {
        when (v.id) {
            R.id.toolbar_back -> finish()
            else -> {
            }
        }
    }
}

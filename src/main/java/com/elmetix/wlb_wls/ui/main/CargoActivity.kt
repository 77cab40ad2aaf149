/*
 * Hosts two fragments in one container, switches between them from a tab bar, and shows a popup
 * menu anchored to a toolbar button. On a fresh start both fragments are created and loaded
 * together, with index 0 shown first. After a restore, the fragments are looked up by class so
 * `mFragments` points at the instances the fragment manager re-created, and no duplicates are
 * added. `initTop` builds the popup at the end of `onCreate`; the click handler and the popup's
 * own items both rely on `top` being set by then.
 */
package com.elmetix.wlb_wls.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import butterknife.ButterKnife
import butterknife.OnClick

import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.event.CargoHidePopEvent
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.ui.zhaohuo.BaojiaItemActivity
import com.elmetix.wlb_wls.ui.zhaohuo.PhoneItemActivity
import com.elmetix.wlb_wls.util.statusbar.StatusBarUtil
import com.elmetix.wlb_wls.util.view.XTabHost
import com.elmetix.wlb_wls.util.view.window.EasyPopup
import com.elmetix.wlb_wls.util.view.window.XGravity
import com.elmetix.wlb_wls.util.view.window.YGravity

import me.yokeyword.fragmentation.SupportFragment

class CargoActivity : BaseRxDetailActivity() {

    /**
     * Slot 0 holds ZhaohuoFragment and slot 1 holds JusthuoyuanFragment; the tab listener indexes
     * by these positions, so this order must match the tab order.
     */
    private val mFragments = arrayOfNulls<SupportFragment>(2)
    /**
     * Null until `initTop` runs at the end of `onCreate`; every use dereferences it with `!!`, so
     * clicks are assumed to arrive only after `onCreate` has finished.
     */
    var top: EasyPopup?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cargo)
        ButterKnife.bind(this)
        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        if (savedInstanceState == null) {
            mFragments[0] = ZhaohuoFragment.newInstance()
            mFragments[1] = JusthuoyuanFragment.newInstance()
            // Adds both fragments to cargo_framelayout and shows the one at index 0 while the
            // other starts hidden.
            loadMultipleRootFragment(
                    R.id.cargo_framelayout, 0,
                    mFragments[0], mFragments[1]
            )
        } else {
            // State was restored but no ZhaohuoFragment exists in the fragment manager, so both
            // fragments are loaded again to avoid an empty container.
            if (findFragment(ZhaohuoFragment::class.java) == null) {

                mFragments[0] = ZhaohuoFragment.newInstance()
                mFragments[1] = JusthuoyuanFragment.newInstance()
                loadMultipleRootFragment(
                        R.id.cargo_framelayout, 0, mFragments[0], mFragments[1]
                )
            } else {
                // 这里我们需要拿到mFragments的引用
                mFragments[0] = findFragment(ZhaohuoFragment::class.java)
                mFragments[1] = findFragment(JusthuoyuanFragment::class.java)

            }
        }
        val mXTabHost = findViewById<XTabHost>(R.id.cargo_tab)
        // Only position 0 shows the first fragment; any other position, for example 1 or 2, shows
        // the second and hides the first.
        mXTabHost.setOnSelectListener { position, id, drawableId ->

            if (0 == position) {
                showHideFragment(mFragments[0],mFragments[1])
            } else {
                showHideFragment(mFragments[1], mFragments[0])

            }


        }
        initTop()
    }
    @OnClick(R.id.cargo_back, R.id.cargo_toolbar,R.id.zhaozhuanxian_changyong)
    fun onViewClicked(view: View) {

        when (view.getId()) {
            R.id.cargo_back
            ->finish()
            // Posts a CargoHidePopEvent for whatever subscriber handles it; this activity does
            // nothing else on a toolbar tap.
            R.id.cargo_toolbar
            ->CargoHidePopEvent().post();

            R.id.zhaozhuanxian_changyong->{
                // Opens the popup below the tapped view, right-aligned, with a vertical offset of
                // -16.
                top!!.showAtAnchorView(view, YGravity.BELOW, XGravity.RIGHT, 0, -16)
            }
        }
    }
    private fun  initTop(){
        val contentView = LayoutInflater.from(this).inflate(R.layout.layout_zhaohuo_top_pop, null)
        contentView.findViewById<View>(R.id.line_pop_phone).setOnClickListener{
            startActivity(Intent(this, PhoneItemActivity::class.java))
                // Each popup item starts its activity and then dismisses the popup, so the popup
                // is not left open on return.
                top!!.dismiss()

        }
        contentView.findViewById<View>(R.id.line_pop_baojia).setOnClickListener{
            startActivity(Intent(this, BaojiaItemActivity::class.java))
            top!!.dismiss()

        }

        // Built once per `onCreate`; the background is dimmed to 0.4 while the popup is shown.
        top = EasyPopup.create()
                .setContext(this)
                .setContentView(contentView)
                .setAnimationStyle(R.style.QQPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setFocusable(true)
                .apply()
    }
}

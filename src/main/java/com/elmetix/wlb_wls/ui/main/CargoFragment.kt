/*
 * Nests the same two-tab fragment switcher inside a fragment, loading the child fragments into
 * cargo_framelayout. The setup runs in `onLazyInitView`, after the view exists, and is not done in
 * `onCreateView`. On a restore, existing children are found through the child fragment manager and
 * are not recreated. Phone and quote buttons post CargoHidePopEvent before launching their
 * activity through `_mActivity`. The ButterKnife binding made in `onCreateView` is released in
 * `onDestroyView`.
 */
package com.elmetix.wlb_wls.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.event.CargoHidePopEvent
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment
import com.elmetix.wlb_wls.ui.zhaohuo.BaojiaItemActivity
import com.elmetix.wlb_wls.ui.zhaohuo.PhoneItemActivity
import com.elmetix.wlb_wls.util.view.XTabHost

import me.yokeyword.fragmentation.SupportFragment

class CargoFragment : BaseRxDetailFragment() {
    /**
     * Assigned in `onCreateView`; `onDestroyView` assumes that has already happened, or the
     * lateinit access throws.
     */
    lateinit var unbinder: Unbinder
    /**
     * Slot 0 is ZhaohuoFragment and slot 1 is JusthuoyuanFragment, matching tab positions 0 and 1.
     */
    private val mFragments = arrayOfNulls<SupportFragment>(2)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_cargo, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }


    /**
     * Runs after `onCreateView`, so `view` is already set when the tab host is looked up below.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        if (savedInstanceState == null) {
            mFragments[0] = ZhaohuoFragment.newInstance()
            mFragments[1] = JusthuoyuanFragment.newInstance()
            loadMultipleRootFragment(R.id.cargo_framelayout, 0, mFragments[0], mFragments[1])
        } else {
            // Searches this fragment's child fragments; if none is found after a restore, both
            // children are loaded fresh.
            if (findChildFragment(ZhaohuoFragment::class.java) == null) {
                mFragments[0] = ZhaohuoFragment.newInstance()
                mFragments[1] = JusthuoyuanFragment.newInstance()
                loadMultipleRootFragment(
                        R.id.cargo_framelayout, 0, mFragments[0], mFragments[1]
                )
            } else {
                // 这里我们需要拿到mFragments的引用
                mFragments[0] = findChildFragment(ZhaohuoFragment::class.java)
                mFragments[1] = findChildFragment(JusthuoyuanFragment::class.java)

            }
        }
        // Position 0 shows the first child; any other position shows the second.
        view!!.findViewById<XTabHost>(R.id.cargo_tab).setOnSelectListener { position, id, drawableId ->
            if (0 == position) {
                showHideFragment(mFragments[0],mFragments[1])
            } else {
                showHideFragment(mFragments[1], mFragments[0])

            }
        }
    }



    @OnClick(R.id.cargo_toolbar, R.id.cargo_phone, R.id.cargo_baojia)
    fun onViewClicked(view: View) {

        when (view.getId()) {
            R.id.cargo_phone
            -> {
                // The hide event is posted before the new activity starts.
                CargoHidePopEvent().post()
                _mActivity.startActivity(Intent(_mActivity, PhoneItemActivity::class.java))
            }

            R.id.cargo_baojia
            -> {
                CargoHidePopEvent().post();
                _mActivity.startActivity(Intent(_mActivity, BaojiaItemActivity::class.java))
            }
            R.id.cargo_toolbar
                -> {
                CargoHidePopEvent().post()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
    }

    companion object {
        /**
         * Attaches an empty argument bundle; the fragment reads no arguments.
         */
        fun newInstance(): CargoFragment {
            val args = Bundle()
            val fragment = CargoFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

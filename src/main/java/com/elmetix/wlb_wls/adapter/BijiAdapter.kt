/*
 * Binds one freight price quote per row: route, price with a ￥ prefix, trunk plus delivery text,
 * aging text, contact and company names, an accuracy icon and an avatar. Badges are toggled with
 * setGone, which shows a view on true and removes it on false. The toggles follow level above
 * zero, agent, ordered and insured. The two call views are registered as child clicks for the
 * hosting screen.
 */
package com.elmetix.wlb_wls.adapter

import android.text.Html
import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoPriceResponse
import com.elmetix.wlb_wls.util.GlideImageLoader
import com.elmetix.wlb_wls.util.Utils

class BijiAdapter(data: ArrayList<CargoPriceResponse>) : BaseQuickAdapter<CargoPriceResponse, BaseViewHolder>(R.layout.item_biji, data) {
  override fun convert(helper: BaseViewHolder, item: CargoPriceResponse?) {
      if (item == null) {
          return
      }
      val startCity = Utils.getCityString(item?.startCity)
      val end = Utils.getEndNameString(item?.endCity)
      // The route goes through Html.fromHtml, so any markup in the city strings returned by Utils
      // is rendered rather than shown as text.
      var endText = Html.fromHtml("$startCity → $end")
      helper?.setText(R.id.findzhuanxina_item_startcity, endText)
      val level = item.level
      // level is converted with Integer.valueOf. A value above 0 shows findzhuanxina_item_gunggao,
      // and 0 hides it.
      val z = Integer.valueOf(level) > 0
      helper?.setGone(R.id.findzhuanxina_item_gunggao, z!!)
      val value = Utils.getValue(item?.amount)
      val price = "￥$value"
      helper?.setText(R.id.findzhuanxina_item_price, price!!)
      val bijia_item_ganxian = item?.trunkInfo+"+提送费:"+item.deliveryInfo
      helper?.setText(R.id.bijia_item_ganxian, bijia_item_ganxian)
      helper?.setText(R.id.bijia_item_tisong, item.agingText)
      // The aging view is set first and then removed from layout when its text is empty.
      helper.setGone(R.id.bijia_item_tisong, !TextUtils.isEmpty(item.agingText))
      helper.setText(R.id.findzhuanxina_item_username, item.userName)
      helper.setText(R.id.findzhuanxina_item_companyname, item.name)
      val accurate = helper.getView<ImageView>(R.id.bijia_item_accurate);
      // priceType 1, 2 and 3 each pick an icon. Other values show no icon.
      if (item?.priceType == 1) {
          accurate.setImageResource(R.drawable.ic_price_can);
      } else if (item.priceType == 2) {
          accurate.setImageResource(R.drawable.ic_price_que);
      } else if (item.priceType == 3) {
          accurate.setImageResource(R.drawable.ic_price_hui);
      } else {
          // Clearing the drawable keeps a recycled row from showing the previous quote's icon.
          accurate.setImageDrawable(null);
      }
      // The avatar falls back to the company logo when userAvatar is empty, with header_sign
      // passed to the loader as the placeholder.
      if (!TextUtils.isEmpty(item?.userAvatar)) {
          GlideImageLoader.displayyuanImage(mContext, item?.userAvatar, helper.getView<ImageView>(R.id.findzhuanxina_item_header), R.mipmap.header_sign)
      } else {
          GlideImageLoader.displayyuanImage(mContext, item?.logoImage, helper.getView<ImageView>(R.id.findzhuanxina_item_header), R.mipmap.header_sign)
      }

      // A null agent counts as not a member, so the badge is hidden.
      val isVip = item?.agent != null && item?.agent!!
      helper?.setGone(R.id.findzhuanxina_item_vip, isVip); //开通会员
      helper?.setGone(R.id.sanfnag_payed, item?.ordered!!); //已支付
      // The distance is shown as given, with only the km unit appended.
      helper?.setText(R.id.findzhuanxina_item_putongjuli, "${item.distance} km");

      helper?.setGone(R.id.zhuanxianitem_bao, item?.insured!!);
      helper?.addOnClickListener(R.id.findzhuanxina_item_call);
      helper?.addOnClickListener(R.id.bijia_item_call_phone);
  }
}

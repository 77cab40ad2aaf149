/*
 * Shows route listings and inserted external ads in one RecyclerView, using a different layout and
 * binder for each item type. setData first merges all adLevel 3 entries into one grouped row and
 * all adLevel 2 entries into another, then passes the list to the adapter. convert then picks a
 * binder by the view type registered in init. Binders fill views through the BaseViewHolder and
 * register child click ids, whose handling belongs to whoever listens for child clicks. They also
 * build nested adapters for grids, image strips and an auto-scrolling pager. The public listener
 * is shared: grid adapters receive it at bind time, and the type-5 pager calls it on click.
 */
package com.elmetix.wlb_wls.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.image.SimpleOverlayAdapter
import com.elmetix.wlb_wls.listenser.LineBaseUpdateListenser
import com.elmetix.wlb_wls.moudle.newmoudle.response.ExternalImageEntity
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineQueryResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineVip5Entity
import com.elmetix.wlb_wls.ui.zhuanxian.VideoActivity
import com.elmetix.wlb_wls.util.AutoScrollHandler
import com.elmetix.wlb_wls.util.CustomScrollerViewPager
import com.elmetix.wlb_wls.util.GlideImageLoader
import com.elmetix.wlb_wls.util.Utils
import com.elmetix.wlb_wls.util.ext.DividerOrientation
import com.elmetix.wlb_wls.util.ext.divider
import com.elmetix.wlb_wls.util.ext.gone
import com.elmetix.wlb_wls.util.ext.grid
import com.elmetix.wlb_wls.util.ext.horizontal
import com.elmetix.wlb_wls.util.ext.inVisible
import com.elmetix.wlb_wls.util.ext.visible
import com.yc.video.ui.view.CustomPrepareView

/**
 * Starts with an empty list; all content arrives through setData.
 */
class NewZhuanxianAdapter : BaseMultiItemQuickAdapter<LineQueryResponse, BaseViewHolder>(mutableListOf()) {

    /**
     * Each view type gets its own layout. Types 3 and 2 share the grid layout and differ only in
     * column count and child adapter inside convert. Types 0 and 1 have separate layouts but both
     * bind through vip1, so the ids vip1 touches must exist in both.
     */
    init {
        addItemType(105, R.layout.ad_external_5)
        addItemType(104, R.layout.ad_external_4)
        addItemType(103, R.layout.ad_external_3)
        addItemType(5, R.layout.zhuanxian_listview_vip5)
        addItemType(4, R.layout.zhuanxian_listview_vip4)
        addItemType(3, R.layout.zhuanxian_listview_grid)
        addItemType(2, R.layout.zhuanxian_listview_grid)
        addItemType(1, R.layout.zhuanxian_listview_vip1)
        addItemType(0, R.layout.zhuanxian_listview_new)
    }

    /**
     * Mutates the caller's list in place and then hands that same list to the adapter. Any caller
     * still holding it sees the grouped rows instead of the original entries.
     */
    fun setData(data: ArrayList<LineQueryResponse>) {
        // filter returns new lists, so removing items from data while looping over these copies
        // stays consistent.
        var vip3 = data.filter { it.adLevel == 3 }
        var vip2 = data.filter { it.adLevel == 2 }

        // Only the first entry's id is checked. If it is empty, the whole group is skipped and the
        // level-3 entries stay as ordinary rows.
        if (vip3.isNotEmpty() && !TextUtils.isEmpty(vip3.first().id)) {
            var line = LineQueryResponse()
            line.adLevel = 3
            line.adList.addAll(vip3)
            // For data [a, v1, b, v2, c] with v1 and v2 at level 3: removing v1 gives [a, b, v2,
            // c]. The last item v2 is then found at index 2 and removed, and the group goes in at
            // 2, giving [a, b, group, c].
            var index = 0
            vip3.forEachIndexed { i, o ->
                if (i == vip3.lastIndex) {
                    // The index is read only for the last entry, after the earlier entries are
                    // gone but before this one is removed. The group therefore takes the slot
                    // where the last member sat.
                    index = data.indexOf(o)
                }
                data.remove(o)
            }
            data.add(index, line)
        }

        // Runs on the list already reshaped by the level-3 pass, so indexes here count the level-3
        // group as one row.
        if (vip2.isNotEmpty() && !TextUtils.isEmpty(vip2.first().id)) {
            var line = LineQueryResponse()
            line.adLevel = 2
            line.adList.addAll(vip2)
            var index = 0
            vip2.forEachIndexed { i, o ->
                if (i == vip2.lastIndex) {
                    index = data.indexOf(o)
                }
                data.remove(o)
            }
            data.add(index, line)
        }
        // Replaces the adapter's whole content and redraws. Nothing is appended to an earlier
        // list.
        setNewData(data)
    }

    /**
     * The library calls this once per bind. Holders are recycled, so each binder overwrites what
     * it shows; any view a branch skips keeps whatever the previous item left there.
     */
    override fun convert(helper: BaseViewHolder?, line: LineQueryResponse?) {
        if (helper == null) {
            return
        }

        if (line == null) {
            return
        }


        // Dispatches on the view type registered in init. The grouped level-3 and level-2 rows
        // land in the 3 and 2 branches, which read only adList.
        when (helper.itemViewType) {
            105 -> {
                vip105(helper, line)
            }
            104 -> {
                vip104(helper, line)
            }
            103 -> {
                vip103(helper, line)
            }
            5 -> {
                vip5(helper, line)
            }
            4 -> {
                vip4(helper, line)
            }
            3 -> {
                helper.getView<RecyclerView>(R.id.rv_line_grid).apply {

                    // A recycled holder already carries its decoration. Checking the count stops
                    // each rebind from stacking another divider. The grid setup sits inside the
                    // same guard, so it also runs once per view. RecyclerView pools holders by
                    // view type, so a type-2 holder never reaches this branch.
                    if (itemDecorationCount == 0) {
                        grid(this, 2).divider {
                            includeVisible = false
                            setDivider(12, true)
                            orientation = DividerOrientation.GRID
                            setColorRes(R.color.background_huise)
                        }
                    }
                    // A new child adapter is built on every bind. It captures listener as it is at
                    // this moment, so a listener set later only reaches grids that are bound after
                    // that.
                    adapter = LineGridVip3Adapter(line.adList, listener)
                }
            }
            2 -> {
                helper.getView<RecyclerView>(R.id.rv_line_grid).apply {
                    if (itemDecorationCount == 0) {
                        // Same setup as type 3, but with three columns and the level-2 child
                        // adapter.
                        grid(this, 3).divider {
                            includeVisible = false
                            setDivider(12, true)
                            orientation = DividerOrientation.GRID
                            setColorRes(R.color.background_huise)
                        }
                    }
                    adapter = LineGridVip2Adapter(line.adList, listener)
                }
            }
            0, 1 -> {
                vip1(helper, line)
            }


        }
    }

    /**
     * Binds the ad layout that has an inline player. The click ids registered here are passed to
     * the adapter's child-click callback, not handled in this class.
     */
    private fun vip105(helper: BaseViewHolder, line: LineQueryResponse) {
        helper.addOnClickListener(R.id.player_container)
        helper.addOnClickListener(R.id.external_close)
        helper.addOnClickListener(R.id.external_iv_phone)
        helper.addOnClickListener(R.id.external_tv_phone)
        // When adExternalData is null, none of the views below are touched.
        line.adExternalData?.apply {
            // With no video, the still image shows in place of the player.
            if (TextUtils.isEmpty(videoUrls)) {
                helper.getView<View>(R.id.player_container).inVisible()
                helper.getView<ImageView>(R.id.external_img).visible()
                GlideImageLoader.displayCirlImage(
                    mContext,
                    images,
                    helper.getView<ImageView>(R.id.external_img),
                    R.mipmap.header_sign
                )
            } else {
                helper.getView<View>(R.id.player_container).visible()
                helper.getView<ImageView>(R.id.external_img).inVisible()

                // Only the thumbnail on the prepare view is loaded here, from videoImages. No
                // playback is set up in this method.
                GlideImageLoader.displayCirlImage(
                    mContext,
                    videoImages,
                    helper.getView<CustomPrepareView>(R.id.prepare_view).thumb,
                    R.mipmap.header_sign
                )


            }

            helper.setText(R.id.external_title, title)
            helper.setText(R.id.external_date, dateText)
            helper.setText(R.id.external_address, adText)
        }
    }

    /**
     * Binds the single-image ad. A play icon over the image marks ads that carry a video.
     */
    private fun vip104(helper: BaseViewHolder, line: LineQueryResponse) {
        helper.addOnClickListener(R.id.external_close)
        helper.addOnClickListener(R.id.external_iv_phone)
        helper.addOnClickListener(R.id.external_tv_phone)
        line.adExternalData?.apply {
            if (TextUtils.isEmpty(videoUrls)) {
                helper.getView<View>(R.id.external_play_img).gone()
                GlideImageLoader.displayCirlImage(
                    mContext,
                    images,
                    helper.getView<ImageView>(R.id.external_img),
                    R.mipmap.header_sign
                )
            } else {
                helper.getView<View>(R.id.external_play_img).visible()
                GlideImageLoader.displayCirlImage(
                    mContext,
                    videoImages,
                    helper.getView<ImageView>(R.id.external_img),
                    R.mipmap.header_sign
                )
            }

            // Puts a grey "广告" (advertisement) label in front of the title, rendered through
            // Html.fromHtml.
            helper.setText(R.id.external_title, Html.fromHtml("<font color='#919191'>广告</font>" + title))
            helper.setText(R.id.external_date, dateText)
            helper.setText(R.id.external_address, adText)
            //external_img
            helper.getView<View>(R.id.external_img).setOnClickListener {
                if (TextUtils.isEmpty(videoUrls)) {
                    return@setOnClickListener
                } else {
                    // The whole videoUrls string goes to VideoActivity unsplit, even though vip103
                    // treats the same field as a ";"-separated list.
                    VideoActivity.start(videoUrls)
                }
            }
        }
    }

    /**
     * Binds the multi-image ad: a one-row grid of image tiles that are videos or stills.
     */
    private fun vip103(helper: BaseViewHolder, line: LineQueryResponse) {
        helper.addOnClickListener(R.id.external_close)
        helper.addOnClickListener(R.id.external_iv_phone)
        helper.addOnClickListener(R.id.external_tv_phone)
        line.adExternalData?.apply {
            helper.getView<RecyclerView>(R.id.external_recycler)?.apply {
                var data: MutableList<ExternalImageEntity>
                // Without video, each ";"-separated entry of images becomes a still tile that
                // carries the ad's url.
                if (TextUtils.isEmpty(videoUrls)) {
                    //没有视频
                    data = images.split(";").map {
                        ExternalImageEntity(false, it, url = url)
                    }.toMutableList()
                } else {
                    //有视频
                    var imgs = videoImages.split(";")
                    var urls = videoUrls.split(";")
                    // Video tiles need one screenshot per video url. For videoImages "a;b" and
                    // videoUrls "x;y" the tiles are (a, x) and (b, y). For videoUrls "x" alone the
                    // counts differ, and the code falls back to still tiles from images.
                    if (imgs.size == urls.size) {
                        //视频截图和视频url一致
                        data = imgs.mapIndexed { index, s ->
                            ExternalImageEntity(true, s, urls[index], url)
                        }.toMutableList()
                    } else {
                        //视频截图和视频url不一致
                        data = images.split(";").map {
                            ExternalImageEntity(false, it, url = url)
                        }.toMutableList()
                    }
                }
                // Column count equals tile count, so all tiles sit in one row. split always
                // returns at least one element, so the count is never zero. This call runs on
                // every bind, because the count can change between items.
                grid(this, data.size)
                // Only the divider is guarded, since it does not depend on the item.
                if (itemDecorationCount == 0) {
                    divider {
                        includeVisible = false
                        setDivider(8, true)
                        setColorRes(R.color.white)
                        orientation = DividerOrientation.HORIZONTAL
                    }
                }

                adapter = ExternalImageAdapter(data)
            }
            helper.setText(R.id.external_title, title)
            helper.setText(R.id.external_date, dateText)
            helper.setText(R.id.external_address, adText)
        }
    }

    /**
     * Binds an ordinary listing row (types 0 and 1). The call, phone and header views are
     * registered for the child-click callback.
     */
    private fun vip1(helper: BaseViewHolder, line: LineQueryResponse) {
        helper.addOnClickListener(R.id.findzhuanxina_item_call)

        helper.addOnClickListener(R.id.zhuanxian_call_phone)

        helper.addOnClickListener(R.id.findzhuanxina_item_header);
        // Builds an HTML price line. Both prices zero gives an empty string, which hides the price
        // view further down. Both non-zero gives the per-ton (重货) and per-cubic-metre (泡货) parts
        // joined by "；". With price1 = 120 and price2 = 0, only the per-ton part is built.
        var price =
            if (line.price1 == 0.0 && line.price2 == 0.0) {
                ""
            } else if (line.price1 != 0.0 && line.price2 != 0.0) {
                "重货<font color ='#FD9000'><strong>" + Utils.getValue(line.price1) + "</strong></font>元/吨起；" + "泡货<font color ='#FD9000'><strong>" + Utils.getValue(
                    line.price2
                ) + "</strong></font>元/方起"
            } else if (line.price2 == 0.0) {
                "重货<font color ='#FD9000'><strong>" + Utils.getValue(line.price1) + "</strong></font>元/吨起"
            } else {
                "泡货<font color ='#FD9000'><strong>" + Utils.getValue(line.price2) + "</strong></font>元/方起"
            }
        // Shows "距我…km", meaning distance from the user, or "未知" (unknown) when the distance is
        // null.
        helper.setText(
            R.id.findzhuanxina_item_putongjuli,
            if (line.distance != null) "距我" + line.distance + "km" else "未知"
        );
        helper.setText(
            R.id.sanfnag_yaoqingcount,
            if (line.dispatchUserNum != 0) "已有" + line.dispatchUserNum + "人派单" else ""
        );
        // In this library, setGone with true makes the view VISIBLE and false makes it GONE. So
        // the badge shows only when level is above zero.
        helper.setGone(
            R.id.findzhuanxina_item_gunggao,
            line.level > 0
        );
        // Falls back to logoImage when the user has no avatar.
        GlideImageLoader.displayyuanImage(
            mContext,
            if (TextUtils.isEmpty(line.userAvatar)) line.logoImage else line.userAvatar,
            helper.getView(R.id.findzhuanxina_item_header),
            R.mipmap.header_sign
        );

        helper.setText(R.id.findzhuanxina_item_username, line.userName);
        var start = line.displayStartCity;
        var startCity = Utils.getCityString(start);
        var end = line.displayEndCity;
        var endCity = Utils.getEndNameString(end);
        var string = "$startCity" + " → " + "$endCity";
        helper.setText(
            R.id.findzhuanxina_item_startcity,
            Html.fromHtml(string)
        );
        helper.setText(
            R.id.findzhuanxina_item_companyname,
            line.displayName
        );

        // With clickNumber 35 and cargoOrderNum 2 the text is "35人浏览过；已成交2单". With cargoOrderNum 0
        // the completed-orders part is left out.
        helper.setText(
            R.id.zhuanxianitem_lineclick,
            if (line.cargoOrderNum == 0) line.clickNumber.toString() + "人浏览过" else line.clickNumber.toString() + "人浏览过；" + "已成交" + line.cargoOrderNum.toString() + "单"
        );
        // agent and insured are compared with true, so a null value hides the badge.
        helper.setGone(
            R.id.findzhuanxina_item_vip,
            line.agent == true
        );
        helper.setGone(
            R.id.zhuanxianitem_bao,
            line.insured == true
        );
        if (TextUtils.isEmpty(line.avatarText)) {
            helper.setGone(
                R.id.findzhuanxina_item_biaoqian,
                false
            );
        } else {

            helper.setGone(
                R.id.findzhuanxina_item_biaoqian,
                true
            );
            helper.setText(
                R.id.findzhuanxina_item_biaoqian,
                line.avatarText
            );
        }

        // The same promotion text goes into two views. The discount block further down hides
        // quan_text2 again whenever a discount is present, so that block must stay after this one.
        if (TextUtils.isEmpty(line.promotionText)) {
            helper.setGone(
                R.id.findzhuanxina_item_quan_text,
                false
            );
            helper.setGone(
                R.id.findzhuanxina_item_quan_text2,
                false
            );

        } else {
            helper.setGone(
                R.id.findzhuanxina_item_quan_text,
                true
            );
            helper.setGone(
                R.id.findzhuanxina_item_quan_text2,
                true
            );
            helper.setText(
                R.id.findzhuanxina_item_quan_text,
                line.promotionText
            );
            helper.setText(
                R.id.findzhuanxina_item_quan_text2,
                line.promotionText
            );
        }
        if (TextUtils.isEmpty(line.promotionImage)) {
            helper.setGone(
                R.id.zhidin_huodong_img,
                false
            );
        } else {
            helper.setGone(
                R.id.zhidin_huodong_img,
                true
            );
            Glide.with(mContext).load(line.promotionImage)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(helper.getView(R.id.zhidin_huodong_img))
        }

        // The paid marker follows ordered directly.
        helper.setGone(
            R.id.sanfnag_payed,
            line.ordered
        );
        helper.setGone(
            R.id.findzhuanxina_item_price,
            !TextUtils.isEmpty(price)
        );
        helper.setText(
            R.id.findzhuanxina_item_price,
            Html.fromHtml(price)
        );
        helper.setGone(
            R.id.findzhuanxina_item_quan,
            !TextUtils.isEmpty(line.couponDescription)
        );

        // Chooses between two layouts. With no discounts, the bulletin image goes to the bull2
        // slot and the second coupon link appears. With any discount, the discount row is shown,
        // the bulletin moves to the bull slot, and the bull2, quan2, quan_text2 and quan_info
        // views are hidden.
        if (line.trunkDiscount == 0.0 && line.branchDiscount == 0.0) {
            helper.setGone(
                R.id.findzhuanxina_item_zhekou_linear,
                false
            );
            if (TextUtils.isEmpty(line.bulletinImg)) {

                helper.setGone(
                    R.id.findzhuanxina_item_bull2,
                    false
                );
            } else {
                helper.setGone(
                    R.id.findzhuanxina_item_bull2,
                    true
                );
                GlideImageLoader.displayImage(
                    mContext,
                    line.bulletinImg,
                    helper.getView(R.id.findzhuanxina_item_bull2)
                );
            }

            helper.setGone(
                R.id.findzhuanxina_item_quan2,
                !TextUtils.isEmpty(line.couponDescription)
            ); //查看优惠券
        } else {

            if (TextUtils.isEmpty(line.bulletinImg)) {

                helper.setGone(
                    R.id.findzhuanxina_item_bull,
                    false
                );
            } else {
                helper.setGone(
                    R.id.findzhuanxina_item_bull,
                    true
                );
                GlideImageLoader.displayImage(
                    mContext, line.bulletinImg,
                    helper.getView(R.id.findzhuanxina_item_bull)
                );
            }

            helper.setGone(
                R.id.findzhuanxina_item_bull2,
                false
            );
            helper.setGone(
                R.id.findzhuanxina_item_quan2,
                false
            );
            helper.setGone(
                R.id.findzhuanxina_item_quan_text2,
                false
            );
            helper.setGone(
                R.id.findzhuanxina_item_zhekou_linear,
                true
            );

            helper.setGone(
                R.id.findzhuanxina_item_quan_info,
                false
            );
            // Each discount line shows only when its own value is non-zero. With trunkDiscount 8.5
            // and branchDiscount 0, only the trunk row shows, as Utils.getValue(8.5) followed by
            // "折".
            if (line.branchDiscount == 0.0) {
                helper.setGone(
                    R.id.findzhuanxina_item_peisong_linear,
                    false
                );
            } else {
                helper.setGone(
                    R.id.findzhuanxina_item_peisong_linear,
                    true
                );
                helper.setText(
                    R.id.findzhuanxina_item_peisong,
                    "${Utils.getValue(line.branchDiscount)}" + "折"
                );
            }
            if (line.trunkDiscount == 0.0) {
                helper.setGone(
                    R.id.findzhuanxina_item_ganxian_linear,
                    false
                );
            } else {
                helper.setGone(
                    R.id.findzhuanxina_item_ganxian_linear,
                    true
                );
                helper.setText(
                    R.id.findzhuanxina_item_ganxian,
                    "${Utils.getValue(line.trunkDiscount)}" + "折"
                );
            }

        }

    }

    /**
     * Shared by the level-3 and level-2 grid adapters, which take it at bind time, and by vip5's
     * pager click, which reads it at click time. Null is tolerated in the pager path.
     */
    var listener: LineBaseUpdateListenser<LineQueryResponse>? = null

    /**
     * Binds a row with a horizontal strip of ad images. Its price, logo, avatar and route handling
     * matches vip1, with different view ids.
     */
    private fun vip4(helper: BaseViewHolder, line: LineQueryResponse) {
        helper.addOnClickListener(R.id.iv_line_price)
        helper.addOnClickListener(R.id.tv_line_price)
        helper.addOnClickListener(R.id.iv_line_phone)
        helper.addOnClickListener(R.id.tv_line_phone)
        var price =
            if (line.price1 == 0.0 && line.price2 == 0.0) {
                ""
            } else if (line.price1 != 0.0 && line.price2 != 0.0) {
                "重货<font color ='#FD9000'><strong>" + Utils.getValue(line.price1) + "</strong></font>元/吨起；" + "泡货<font color ='#FD9000'><strong>" + Utils.getValue(
                    line.price2
                ) + "</strong></font>元/方起"
            } else if (line.price2 == 0.0) {
                "重货<font color ='#FD9000'><strong>" + Utils.getValue(line.price1) + "</strong></font>元/吨起"
            } else {
                "泡货<font color ='#FD9000'><strong>" + Utils.getValue(line.price2) + "</strong></font>元/方起"
            }
        GlideImageLoader.displayCirlImage(mContext, line.adLogo, helper.getView<ImageView>(R.id.iv_line_logo))
        helper.setGone(R.id.iv_line_vip, line.agent == true)
        GlideImageLoader.displayyuanImage(
            mContext,
            if (TextUtils.isEmpty(line.userAvatar)) line.logoImage else line.userAvatar,
            helper.getView<ImageView>(R.id.iv_line_head),
            R.mipmap.header_sign
        )
        helper.setText(R.id.tv_line_info, Html.fromHtml(price))
        helper.setText(R.id.tv_line_company_name, line.displayName)
        var start = line.displayStartCity
        var startCity = Utils.getCityString(start)
        var end = line.displayEndCity
        var endCity = Utils.getEndNameString(end)
        var string = "$startCity" + " → " + "$endCity"
        helper.setText(R.id.tv_line_city, Html.fromHtml(string))
        helper.setText(R.id.tv_line_user_name, line.userName)
        helper.setText(R.id.tv_line_distance, if (line.distance != null) "距我" + line.distance + "km" else "未知")
        // An empty adImages string still splits into one empty entry, so the strip always gets at
        // least one item.
        var adImages = line.adImages.split(";")
        var recyclerView = helper.getView<RecyclerView>(R.id.rv_line_images)
        recyclerView.apply {
            horizontal()
            // The divider is added only once per recycled RecyclerView. The horizontal layout is
            // reapplied on every bind.
            if (itemDecorationCount == 0) {
                divider {
                    includeVisible = false
                    setDivider(8, true)
                    setColorRes(R.color.white)
                    orientation = DividerOrientation.HORIZONTAL
                }
            }

            adapter = LineImageAdapter(adImages.toMutableList())
        }
    }

    /**
     * Binds a row with a paging image banner, with the same price, logo, avatar and route fields
     * as vip4.
     */
    private fun vip5(helper: BaseViewHolder, line: LineQueryResponse) {
        helper.addOnClickListener(R.id.iv_line_price)
        helper.addOnClickListener(R.id.tv_line_price)
        helper.addOnClickListener(R.id.iv_line_phone)
        helper.addOnClickListener(R.id.tv_line_phone)
        var price =
            if (line.price1 == 0.0 && line.price2 == 0.0) {
                ""
            } else if (line.price1 != 0.0 && line.price2 != 0.0) {
                "重货<font color ='#FD9000'><strong>" + Utils.getValue(line.price1) + "</strong></font>元/吨起；" + "泡货<font color ='#FD9000'><strong>" + Utils.getValue(
                    line.price2
                ) + "</strong></font>元/方起"
            } else if (line.price2 == 0.0) {
                "重货<font color ='#FD9000'><strong>" + Utils.getValue(line.price1) + "</strong></font>元/吨起"
            } else {
                "泡货<font color ='#FD9000'><strong>" + Utils.getValue(line.price2) + "</strong></font>元/方起"
            }
        GlideImageLoader.displayCirlImage(mContext, line.adLogo, helper.getView<ImageView>(R.id.iv_line_logo))
        helper.setGone(R.id.iv_line_vip, line.agent == true)
        GlideImageLoader.displayyuanImage(
            mContext,
            if (TextUtils.isEmpty(line.userAvatar)) line.logoImage else line.userAvatar,
            helper.getView<ImageView>(R.id.iv_line_head),
            R.mipmap.header_sign
        )
        var start = line.displayStartCity
        var startCity = Utils.getCityString(start)
        var end = line.displayEndCity
        var endCity = Utils.getEndNameString(end)
        var string = "$startCity" + " → " + "$endCity"
        helper.setText(R.id.tv_line_city, Html.fromHtml(string))
        helper.setText(R.id.tv_line_info, Html.fromHtml(price))
        helper.setText(R.id.tv_line_user_name, line.userName)
        var vp_line_image = helper.getView<CustomScrollerViewPager>(R.id.vp_line_image)
        var adImages = line.adImages.split(";")
        // Each banner page pairs one image with the row's display name.
        var data = adImages.map { LineVip5Entity(line.displayName, it) }

        // Only itemClick does anything here. It ignores the clicked item and forwards this row's
        // line to the adapter's listener, so every page opens the same listing.
        var simpleOverlayAdapter1 = SimpleOverlayAdapter(mContext, object : LineBaseUpdateListenser<LineQueryResponse> {
            override fun callphone(item: LineQueryResponse) {

            }

            override fun itemClick(item: LineQueryResponse) {
                listener?.itemClick(line)
            }

            override fun xunjia(item: LineQueryResponse) {

            }
        })
        simpleOverlayAdapter1.setImgUrlsAndBindViewPager(vp_line_image, data, adImages.size);
        // This check has to come before the adapter is assigned below, or it would never see null.
        // Auto-scroll therefore starts only on a holder's first bind, with that first item's page
        // count, and is not restarted on rebinds.
        if (vp_line_image.adapter == null) {
            var autoScrollHandler = AutoScrollHandler(vp_line_image, data.size)
            autoScrollHandler.startAutoScroll()
        }
        vp_line_image.adapter = simpleOverlayAdapter1
        // Every bind, including a rebind of a recycled holder, resets the pager to this fixed
        // position.
        vp_line_image.currentItem = 100000
    }

}

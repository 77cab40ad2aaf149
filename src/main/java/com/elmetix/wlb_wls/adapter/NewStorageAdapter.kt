/*
 * Binds storage listings and external ad entries to a multi-type list, where each item's type
 * picks both a layout (registered in init) and a binder (chosen in convert). Types 0 and 1 share
 * one binder, 4 adds a horizontal image strip, 5 an auto-scrolling banner, and 103 to 105 render
 * the item's adExternalData as an image grid, a thumbnail or a video cover. Most taps are
 * registered with addOnClickListener, so they reach the host's item-child click listener rather
 * than this class. The listener field is read only by the type 5 banner, which forwards banner
 * clicks through it.
 */
package com.elmetix.wlb_wls.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.image.SimpleOverlayAdapter
import com.elmetix.wlb_wls.listenser.LineBaseUpdateListenser
import com.elmetix.wlb_wls.moudle.newmoudle.response.ExternalImageEntity
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineVip5Entity
import com.elmetix.wlb_wls.moudle.newmoudle.response.StorageResponse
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

class NewStorageAdapter : BaseMultiItemQuickAdapter<StorageResponse, BaseViewHolder>(ArrayList<StorageResponse>()) {
    /**
     * Read only in vip5, where banner item clicks forward the bound row's item; while it is null
     * those clicks are dropped by the safe call.
     */
    var listener: LineBaseUpdateListenser<StorageResponse>? = null

    /**
     * Types 0 and 1 get different layouts but the same binder, so both layouts must hold every
     * view id that vip1 touches.
     */
    init {
        this.addItemType(105, R.layout.ad_external_5)
        this.addItemType(104, R.layout.ad_external_4)
        this.addItemType(103, R.layout.ad_external_3)
        this.addItemType(5, R.layout.storage_listview_vip5)
        this.addItemType(4, R.layout.storage_listview_vip4)
        this.addItemType(1, R.layout.storage_listview_vip1)
        this.addItemType(0, R.layout.storage_listview)
    }

    /**
     * Replaces the whole list through setNewData with the given list.
     */
    fun setData(data: ArrayList<StorageResponse>) {
        this.setNewData(data)
    }

    /**
     * A null holder or item returns without binding, and a view type not listed below is left as
     * inflated.
     */
    override fun convert(helper: BaseViewHolder?, line: StorageResponse?) {
        if (helper == null) return
        if (line == null) return
        when (helper.getItemViewType()) {
            0 -> vip1(helper, line)
            1 -> vip1(helper, line)
            4 -> vip4(helper, line)
            5 -> vip5(helper, line)
            103 -> vip103(helper, line)
            104 -> vip104(helper, line)
            105 -> vip105(helper, line)
        }

    }

    /**
     * With no videoUrls the player container is made invisible, so it still takes space, and the
     * static image is shown. Otherwise the video cover goes into the prepare view's thumb. When
     * adExternalData is null nothing in the row is rebound.
     */
    private fun vip105(helper: BaseViewHolder, line: StorageResponse) {
        helper.addOnClickListener(R.id.player_container)
        helper.addOnClickListener(R.id.external_close)
        helper.addOnClickListener(R.id.external_iv_phone)
        helper.addOnClickListener(R.id.external_tv_phone)

        // Inside apply, this is the ad data, so the bare property reads below come from it.
        line.adExternalData?.apply {
            if (TextUtils.isEmpty(this.videoUrls)) {
                helper.getView<View>(R.id.player_container).inVisible()
                helper.getView<View>(R.id.external_img).visible()
                GlideImageLoader.displayCirlImage(mContext, this.images, helper.getView(R.id.external_img) as ImageView, R.mipmap.header_sign)

            } else {
                helper.getView<View>(R.id.player_container).visible()
                helper.getView<View>(R.id.external_img).inVisible()
                GlideImageLoader.displayCirlImage(mContext, this.videoImages, helper.getView<CustomPrepareView>(R.id.prepare_view).thumb, R.mipmap.header_sign)
            }

            helper.setText(R.id.external_title, this.title)
            helper.setText(R.id.external_date, this.dateText)
            helper.setText(R.id.external_address, this.adText)

        }

    }

    /**
     * The play icon is shown only when videoUrls is non-empty, and in both cases the one
     * external_img view shows either the image or the video cover.
     */
    private fun vip104(helper: BaseViewHolder, line: StorageResponse) {
        helper.addOnClickListener(R.id.external_close)
        helper.addOnClickListener(R.id.external_iv_phone)
        helper.addOnClickListener(R.id.external_tv_phone)
        line.adExternalData?.apply {
            if (TextUtils.isEmpty(this.videoUrls)) {
                helper.getView<View>(R.id.external_play_img).gone()
                GlideImageLoader.displayCirlImage(mContext, this.images, helper.getView(R.id.external_img) as ImageView, R.mipmap.header_sign)

            } else {
                helper.getView<View>(R.id.external_play_img).visible()
                GlideImageLoader.displayCirlImage(mContext, this.videoImages, helper.getView(R.id.external_img) as ImageView, R.mipmap.header_sign)

            }

            // Html.fromHtml renders the grey 广告 label in front of the plain title.
            helper.setText(R.id.external_title, Html.fromHtml("""<font color='#919191'>广告</font>""" + this.title))
            helper.setText(R.id.external_date, this.dateText)
            helper.setText(R.id.external_address, this.adText)
            // Setting the listener on every bind replaces the earlier one, so a recycled row never
            // opens the previous item's video; an empty videoUrls makes the tap do nothing.
            helper.getView<View>(R.id.external_img).setOnClickListener {
                if (TextUtils.isEmpty(this.videoUrls)) {
                    return@setOnClickListener
                }

                VideoActivity.start(this.videoUrls)

            }

        }

    }


    /**
     * Builds the grid entries from semicolon-separated strings. Example: videoImages "a;b" with
     * videoUrls "u1;u2" gives two video entries, (a,u1) and (b,u2). With videoUrls "u1" alone the
     * counts differ (2 against 1), so the plain images are used instead.
     */
    private fun vip103(helper: BaseViewHolder, line: StorageResponse) {
        helper.addOnClickListener(R.id.external_close)
        helper.addOnClickListener(R.id.external_iv_phone)
        helper.addOnClickListener(R.id.external_tv_phone)

        line.adExternalData?.let { ad ->
            (helper.getView<RecyclerView>(R.id.external_recycler))?.apply {

                val imgGrid: MutableList<ExternalImageEntity>

                if (TextUtils.isEmpty(ad.videoUrls)) {
                    // An empty images string still splits into one empty element, so the grid then
                    // gets one entry.
                    imgGrid = ad.images.split(";").map {
                        ExternalImageEntity(false, it, url = ad.url)
                    }.toMutableList()
                } else {
                    val videoImgArray = ad.videoImages.split(";")
                    val videoUrlArray = ad.videoUrls.split(";")
                    if (videoImgArray.size == videoUrlArray.size) {
                        imgGrid = videoImgArray.mapIndexed { index, s ->
                            ExternalImageEntity(true, s, videoUrlArray[index], ad.url)
                        }.toMutableList()
                    } else {
                        // covers and video urls don't pair up, so fall back to the plain images
                        imgGrid = ad.images.split(";").map {
                            ExternalImageEntity(false, it, url = ad.url)
                        }.toMutableList()
                    }

                }


                // grid is given the entry count, so it changes per row; "a;b;c" passes 3.
                grid(imgGrid.size)


                // Recycled RecyclerViews keep their decorations, so the divider is added only
                // while none is present; adding it on every bind would stack dividers.
                if (itemDecorationCount == 0) divider {
                    includeVisible = false
                    setDivider(8, true)
                    setColorRes(R.color.white)
                    orientation = DividerOrientation.HORIZONTAL
                }


                // A new adapter is built on every bind from this row's entries.
                adapter = ExternalImageAdapter(imgGrid)

            }


            helper.setText(R.id.external_title, ad.title)
            helper.setText(R.id.external_date, ad.dateText)
            helper.setText(R.id.external_address, ad.adText)
        }


    }


    /**
     * Bound for both type 0 and type 1 rows. A null distance shows 未知, otherwise 距我 followed by
     * the value and km. The avatar falls back to logoImage when userAvatar is empty.
     */
    private fun vip1(helper: BaseViewHolder, line: StorageResponse) {
        helper.addOnClickListener(R.id.ll_storage_call)
        helper.setText(R.id.tv_storage_distance, if (line.distance != null) "距我" + line.distance + "km" else "未知")
        GlideImageLoader.displayyuanImage(mContext, if (TextUtils.isEmpty(line.userAvatar)) line.logoImage else line.userAvatar, helper.getView(R.id.iv_storage_header) as ImageView, R.mipmap.header_sign)


        GlideImageLoader.displayCirlImage(mContext, line.adLogo, helper.getView(R.id.iv_storage_logo) as ImageView)
        helper.setText(R.id.tv_storage_user_name, line.userName)
        helper.setText(R.id.tv_storage_company_name, line.displayName)
        helper.setText(R.id.tv_storage_browse, line.clickNumber.toString() + "人浏览过")
        // This click-count text is overwritten below whenever the tag is shown.
        helper.setText(R.id.findzhuanxina_item_biaoqian, line.clickNumber.toString() + "人浏览过")

        // setGone with false hides the tag, so an empty avatarText hides it, and a non-empty one
        // shows the tag with that text.
        if (TextUtils.isEmpty(line.avatarText)) {
            helper.setGone(R.id.findzhuanxina_item_biaoqian, false)
        } else {
            helper.setGone(R.id.findzhuanxina_item_biaoqian, true)
            helper.setText(R.id.findzhuanxina_item_biaoqian, line.avatarText)

        }
        helper.setText(R.id.tv_storage_city, line.displayAddress)
        // The price passes through Utils.getValue and the range reads min~max; with min 10 and max
        // 200 the tail is 可租10~200m², with the numbers bold and orange.
        helper.setText(R.id.tv_storage_info, Html.fromHtml("<font color ='#FD9000'><b>" + Utils.getValue(line.price) + "</b></font>"
                + "元/平/天 ; 可租<font color ='#FD9000'><b>" + line.min + "~" + line.max + "</b></font>m²"))
        helper.setText(R.id.tv_storage_tip, line.title)


    }

    /**
     * Type 4 row: the same text fields as vip1 without the tag, plus a horizontal strip built from
     * adImages split on semicolons.
     */
    private fun vip4(helper: BaseViewHolder, line: StorageResponse) {
        helper.addOnClickListener(R.id.iv_storage_phone)
        helper.addOnClickListener(R.id.tv_storage_phone)
        helper.setText(R.id.tv_storage_city, line.displayAddress)
        helper.setText(R.id.tv_storage_tip, line.title)
        helper.setText(R.id.tv_storage_info, Html.fromHtml("<font color ='#FD9000'><b>" + Utils.getValue(line.price) + "</b></font>"
                + "元/平/天 ; 可租<font color ='#FD9000'><b>" + line.min + "~" + line.max + "</b></font>m²"))


        GlideImageLoader.displayCirlImage(mContext, line.adLogo, helper.getView(R.id.iv_storage_logo) as ImageView)
        GlideImageLoader.displayyuanImage(mContext, if (TextUtils.isEmpty(line.userAvatar)) line.logoImage else line.userAvatar, helper.getView(R.id.iv_storage_head) as ImageView, R.mipmap.header_sign)


        helper.setText(R.id.tv_storage_company_name, line.displayName)
        helper.setText(R.id.tv_storage_user_name, line.userName)
        helper.setText(R.id.tv_storage_distance, if (line.distance != null) "距我" + line.distance + "km" else "未知")
        var rv = helper.getView(R.id.rv_storage_images) as RecyclerView
        var imgGrid = line.adImages.split(";").toMutableList()
        rv.horizontal()

        // Same guard as in vip103, so divider decorations do not pile up on a recycled strip.
        if (rv.itemDecorationCount == 0) rv.divider {
            includeVisible = false
            setDivider(8, true)
            setColorRes(R.color.white)
            orientation = DividerOrientation.HORIZONTAL
        }
        rv.adapter = LineImageAdapter(imgGrid)
    }

    /**
     * Type 5 row: adImages split on semicolons feed a banner, with each image paired with the
     * row's displayName in a LineVip5Entity.
     */
    private fun vip5(helper: BaseViewHolder, line: StorageResponse) {
        helper.addOnClickListener(R.id.iv_storage_phone)
        helper.addOnClickListener(R.id.tv_storage_phone)

        helper.setText(R.id.tv_storage_city, line.displayAddress)

        helper.setText(R.id.tv_storage_info, Html.fromHtml("<font color ='#FD9000'><b>" + Utils.getValue(line.price) + "</b></font>"
                + "元/平/天 ; 可租<font color ='#FD9000'><b>" + line.min + "~" + line.max + "</b></font>m²"))
        GlideImageLoader.displayCirlImage(mContext, line.adLogo, helper.getView(R.id.iv_storage_logo) as ImageView)
        GlideImageLoader.displayyuanImage(mContext, if (TextUtils.isEmpty(line.userAvatar)) line.logoImage else line.userAvatar, helper.getView(R.id.iv_storage_head) as ImageView, R.mipmap.header_sign)


        helper.setText(R.id.tv_storage_user_name, line.userName)
        var banner = helper.getView(R.id.vp_storage_image) as CustomScrollerViewPager
        val imgUrls = line.adImages.split(";").toMutableList()
        val list = ArrayList<LineVip5Entity>()
        imgUrls.forEachIndexed { index, i ->
            list.add(LineVip5Entity(line.displayName, i))
        }


        // The wrapper ignores the item it receives and forwards the bound line instead; callphone
        // and xunjia do nothing here.
        val simpleOverlayAdapter = object : LineBaseUpdateListenser<StorageResponse> {
            override fun itemClick(item: StorageResponse) {
                listener?.itemClick(line)
            }

            override fun callphone(item: StorageResponse) {

            }

            override fun xunjia(item: StorageResponse) {

            }

        }.run {
            SimpleOverlayAdapter(mContext, this)
        }
        // The banner gets the entries and the image count, which equals list.size.
        simpleOverlayAdapter.setImgUrlsAndBindViewPager(banner, list, imgUrls.size)

        // Auto-scroll starts only while the banner has no adapter yet, which is its first bind, so
        // this check must run before the adapter is assigned below or it would never pass.
        if (banner.adapter == null) {
            AutoScrollHandler(banner, list.size).startAutoScroll()
        }

        banner.adapter = simpleOverlayAdapter
        // Every bind resets the banner to position 100000, whatever the row's image count.
        banner.currentItem = 100000

    }


}

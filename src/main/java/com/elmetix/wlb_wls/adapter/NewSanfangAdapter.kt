/*
 * Binds each row of a listing RecyclerView according to its item type, reading every field from
 * one WarehouseQueryResponse. The base adapter chooses a layout from the type registered in init,
 * and convert sends the holder to a matching binder. Each binder registers its clickable child ids
 * with the base adapter, fills texts and images, and for some types builds a nested view: an
 * auto-scrolling image pager, a horizontal image list, a grid, or a tag flow. The public listener
 * field is read only by the pager in vip5, and setData replaces the whole list.
 */
package com.elmetix.wlb_wls.adapter

import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.image.SimpleOverlayAdapter
import com.elmetix.wlb_wls.listenser.LineBaseUpdateListenser
import com.elmetix.wlb_wls.moudle.newmoudle.response.ExternalImageEntity
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineVip5Entity
import com.elmetix.wlb_wls.moudle.newmoudle.response.WarehouseQueryResponse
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
import com.elmetix.wlb_wls.util.view.flow.FlowLayout
import com.elmetix.wlb_wls.util.view.flow.TagAdapter
import com.elmetix.wlb_wls.util.view.flow.TagFlowLayout
import com.elmetix.wlb_wls.util.view.flow.TagView
import com.yc.video.ui.view.CustomPrepareView

/**
 * Holders are recycled across rows, so each binder sets visibility and content on every bind
 * rather than relying on the layout's defaults.
 */
class NewSanfangAdapter : BaseMultiItemQuickAdapter<WarehouseQueryResponse, BaseViewHolder>(ArrayList()) {
    /**
     * Used only by the vip5 image pager. It is read when a click happens, so a listener assigned
     * after binding still receives clicks; while it is null, those clicks are dropped.
     */
    var listener: LineBaseUpdateListenser<WarehouseQueryResponse>? = null

    /**
     * Types 103 to 105 are external ads. Types 0 and 1 have separate layouts but share the vip1
     * binder, so both layouts must contain every id that vip1 looks up.
     */
    init {
        addItemType(105, R.layout.ad_external_5)
        addItemType(104, R.layout.ad_external_4)
        addItemType(103, R.layout.ad_external_3)
        addItemType(5, R.layout.sanfang_listview_vip5)
        addItemType(4, R.layout.sanfang_listview_vip4)
        addItemType(1, R.layout.sanfang_listview_vip1)
        addItemType(0, R.layout.sanfang_listview_new)
    }

    /**
     * Hands the list to setNewData, which replaces the adapter's data rather than appending to it.
     */
    fun setData(data: ArrayList<WarehouseQueryResponse>) {
        this.setNewData(data)
    }

    /**
     * A null holder or item returns early and leaves the row as it was last bound. Every type
     * registered in init has a branch here.
     */
    override fun convert(helper: BaseViewHolder?, line: WarehouseQueryResponse?) {
        helper ?: return
        line ?: return
        when {
            helper.itemViewType == 5 -> vip5(helper, line)
            helper.itemViewType == 4 -> vip4(helper, line)
            //外部的广告
            helper.itemViewType == 103 -> vip103(helper, line)
            helper.itemViewType == 104 -> vip104(helper, line)
            helper.itemViewType == 105 -> vip105(helper, line)
            helper.itemViewType == 0 || helper.itemViewType == 1 -> vip1(helper, line)
        }
    }

    /**
     * The ids registered here are reported through the base adapter's child click callback, not
     * handled in this class.
     */
    private fun vip5(helper: BaseViewHolder, line: WarehouseQueryResponse) {
        helper.addOnClickListener(R.id.iv_line_price)
        helper.addOnClickListener(R.id.tv_line_price)
        helper.addOnClickListener(R.id.iv_line_phone)
        helper.addOnClickListener(R.id.tv_line_phone)

        // These strings wrap each price figure in bold orange HTML, which Html.fromHtml turns into
        // styled text further down.
        val context = "<font color ='#FD9000'><strong>"
        val context_2 = "</strong></font>"
        // 零担报价
        val price =
            if (line.price1 == 0.0 && line.price2 == 0.0) "项目合作，一键拨号"
            else if (line.price1 != 0.0 && line.price2 != 0.0)
                "干线${context}${Utils.getValue(line.price1)}${context_2}元/公斤起；" +
                        "派送${context}${Utils.getValue(line.price2)}${context_2}元/单起"
            else if (line.price2 == 0.0)
                "干线${context}${Utils.getValue(line.price1)}${context_2}元/公斤起"
            else
                "派送$context${Utils.getValue(line.price2)}${context_2}元/单起"

        GlideImageLoader.displayCirlImage(mContext, line.adLogo, helper.getView(R.id.iv_line_logo))
        // setGone shows the badge when the condition is true and removes it otherwise, so a null
        // agent hides it.
        helper.setGone(R.id.iv_line_vip, line.agent == true)
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to logoImage.
        GlideImageLoader.displayyuanImage(
            this.mContext,
            if (TextUtils.isEmpty(line.userAvatar)) line.logoImage else line.userAvatar,
            helper.getView(R.id.iv_line_head),
            R.mipmap.header_sign
        )
        helper.setText(
            R.id.tv_line_city,
            Html.fromHtml(
                Utils.getCityString(line.displayStartCity) +
                        " → " + Utils.getEndNameString(line.displayEndCity)
            )
        )
        helper.setText(R.id.tv_line_info, Html.fromHtml(price))
        helper.setText(R.id.tv_line_user_name, line.userName)

        //轮播图
        val viewPager = helper.getView<CustomScrollerViewPager>(R.id.vp_line_image)
        // split(";") always returns at least one element. An empty adImages gives one empty url,
        // and a trailing ";" adds an empty last entry.
        val urls = line.adImages.split(";")
        val dataList = ArrayList<LineVip5Entity>(10)
        // Every pager entry carries the same displayName, paired with one image url.
        urls.forEach { dataList.add(LineVip5Entity(line.displayName, it)) }

        // A new pager adapter is built on every bind. Its item click ignores the item it is given
        // and forwards the captured line, while callphone and xunjia do nothing.
        val adapter =
            //自动轮播的图片广告栏的适配器
            SimpleOverlayAdapter(mContext, object : LineBaseUpdateListenser<WarehouseQueryResponse> {
                override fun itemClick(item: WarehouseQueryResponse) {
                    listener?.itemClick(line)
                }

                override fun callphone(item: WarehouseQueryResponse) {
                }

                override fun xunjia(item: WarehouseQueryResponse) {
                }
            })
        // The cast requires CustomScrollerViewPager to be a ViewPager, or this line throws
        // ClassCastException.
        adapter.setImgUrlsAndBindViewPager(viewPager as ViewPager, dataList, urls.size)
        // The check must stay before the adapter assignment below. Only a pager that has never had
        // an adapter, meaning the first bind of this holder, starts an auto-scroll handler. If the
        // assignment came first, the handler would never start.
        if (viewPager.adapter == null) {
            val handler = AutoScrollHandler(viewPager, dataList.size)
            handler.startAutoScroll()
        }
        viewPager.adapter = adapter
        viewPager.currentItem = 100000
    }

    /**
     * Shares the click ids, price text, badge and avatar rules of vip5, but shows images in a
     * horizontal list instead of a pager.
     */
    private fun vip4(helper: BaseViewHolder, line: WarehouseQueryResponse) {
        helper.addOnClickListener(R.id.iv_line_price)
        helper.addOnClickListener(R.id.tv_line_price)
        helper.addOnClickListener(R.id.iv_line_phone)
        helper.addOnClickListener(R.id.tv_line_phone)

        val context = "<font color ='#FD9000'><strong>"
        val context_2 = "</strong></font>"
        // 零担报价
        val price =
            if (line.price1 == 0.0 && line.price2 == 0.0) "项目合作，一键拨号"
            else if (line.price1 != 0.0 && line.price2 != 0.0)
                "干线${context}${Utils.getValue(line.price1)}${context_2}元/公斤起；" +
                        "派送${context}${Utils.getValue(line.price2)}${context_2}元/单起"
            else if (line.price2 == 0.0)
                "干线${context}${Utils.getValue(line.price1)}${context_2}元/公斤起"
            else
                "派送$context${Utils.getValue(line.price2)}${context_2}元/单起"

        GlideImageLoader.displayCirlImage(mContext, line.adLogo, helper.getView(R.id.iv_line_logo))
        helper.setGone(R.id.iv_line_vip, line.agent == true)
        GlideImageLoader.displayyuanImage(
            this.mContext,
            if (TextUtils.isEmpty(line.userAvatar)) line.logoImage else line.userAvatar,
            helper.getView(R.id.iv_line_head),
            R.mipmap.header_sign
        )
        helper.setText(R.id.tv_line_info, Html.fromHtml(price))
        helper.setText(R.id.tv_line_company_name, line.displayName)
        helper.setText(
            R.id.tv_line_city,
            Html.fromHtml(
                Utils.getCityString(line.displayStartCity) +
                        " → " + Utils.getEndNameString(line.displayEndCity)
            )
        )
        helper.setText(R.id.tv_line_user_name, line.userName)
        // A null distance shows the unknown text; any other value is concatenated as it is between
        // the prefix and the km suffix.
        helper.setText(R.id.tv_line_distance, if (line.distance != null) "距我" + line.distance + "km" else "未知")

        //横向图片列表
        val rvView = helper.getView<RecyclerView>(R.id.rv_line_images)
        val urls = line.adImages.split(";")
        rvView.horizontal()
        // Recycled RecyclerViews keep their decorations, so a divider is added only once. Without
        // this check, every rebind would stack another one.
        if (rvView.itemDecorationCount == 0)
            rvView.divider {
                setIncludeVisible(false)
                setDivider(8, true)
                setColorRes(R.color.white)
                setOrientation(DividerOrientation.HORIZONTAL)
            }
        // A new adapter per bind replaces whatever images the recycled holder showed before.
        rvView.adapter = LineImageAdapter(urls.toMutableList())
    }

    /**
     * When adExternalData is null the whole block is skipped, so the recycled holder keeps its
     * previous ad content.
     */
    private fun vip105(helper: BaseViewHolder, line: WarehouseQueryResponse) {
        helper.addOnClickListener(R.id.player_container)
        helper.addOnClickListener(R.id.external_close)
        helper.addOnClickListener(R.id.external_iv_phone)
        helper.addOnClickListener(R.id.external_tv_phone)

        line.adExternalData?.apply {
            // With no video url, the player is hidden but keeps its layout space, and the image
            // shows images. Otherwise the player's thumbnail shows videoImages. The two views swap
            // visibility in both branches, so a recycled holder never shows both.
            if (TextUtils.isEmpty(videoUrls)) {
                helper.getView<View>(R.id.player_container).inVisible()
                helper.getView<View>(R.id.external_img).visible()
                GlideImageLoader.displayCirlImage(
                    this@NewSanfangAdapter.mContext,
                    images,
                    helper.getView<ImageView>(R.id.external_img),
                    R.mipmap.header_sign
                )
            } else {
                helper.getView<View>(R.id.player_container).visible()
                helper.getView<View>(R.id.external_img).inVisible()
                GlideImageLoader.displayCirlImage(
                    this@NewSanfangAdapter.mContext,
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
     * external_img is not among the registered child ids. Its own click listener, set below,
     * handles taps on it, so they do not reach the base adapter's child click callback.
     */
    private fun vip104(helper: BaseViewHolder, line: WarehouseQueryResponse) {
        helper.addOnClickListener(R.id.external_close)
        helper.addOnClickListener(R.id.external_iv_phone)
        helper.addOnClickListener(R.id.external_tv_phone)

        line.adExternalData?.apply {
            if (TextUtils.isEmpty(videoUrls)) {
                helper.getView<View>(R.id.external_play_img).gone()
                GlideImageLoader.displayCirlImage(
                    this@NewSanfangAdapter.mContext, images,
                    helper.getView<ImageView>(R.id.external_img), R.mipmap.header_sign
                )
            } else {
                helper.getView<View>(R.id.external_play_img).visible()
                GlideImageLoader.displayCirlImage(
                    this@NewSanfangAdapter.mContext, videoImages,
                    helper.getView<ImageView>(R.id.external_img), R.mipmap.header_sign
                )
            }
            // The grey ad label is prepended to the title inside the HTML, so markup inside title
            // is also parsed.
            helper.setText(R.id.external_title, Html.fromHtml("<font color='#919191'>广告</font>$title"))
            helper.setText(R.id.external_date, dateText)
            helper.setText(R.id.external_address, adText)
            // The listener is replaced on every bind and reads videoUrls from this row's data, so
            // a recycled holder never opens the previous row's video.
            helper.getView<View>(R.id.external_img).setOnClickListener {
                if (TextUtils.isEmpty(videoUrls)) return@setOnClickListener
                VideoActivity.start(videoUrls)
            }
        }
    }

    /**
     * Builds one grid entry per image, or per video when the video lists line up, and fills the
     * same title, date and address texts as the other ad types.
     */
    private fun vip103(helper: BaseViewHolder, line: WarehouseQueryResponse) {
        helper.addOnClickListener(R.id.external_close)
        helper.addOnClickListener(R.id.external_iv_phone)
        helper.addOnClickListener(R.id.external_tv_phone)

        line.adExternalData?.apply {
            val recyclerView = helper.getView<RecyclerView>(R.id.external_recycler)
            recyclerView?.apply {
                val list: MutableList<ExternalImageEntity>
                // No video url: each image becomes a non-video entry. With videos, thumbnails and
                // urls are paired by index only when the counts match. For example, "a;b" with
                // "x;y" gives the entries (a, x) and (b, y), while "a;b" with "x" falls back to
                // plain images.
                if (TextUtils.isEmpty(videoUrls)) {
                    list = images.split(";").map { ExternalImageEntity(false, it, url = url) }.toMutableList()
                } else {
                    val mutableImages = videoImages.split(";")
                    val urls = videoUrls.split(";")
                    list = if (mutableImages.size == urls.size) {
                        mutableImages.mapIndexed { index, s ->
                            ExternalImageEntity(true, s, urls[index], url)
                        }.toMutableList()
                    } else {
                        images.split(";").map { ExternalImageEntity(false, it, url = url) }.toMutableList()
                    }
                }
                // The entry count is passed to grid on every bind, so the layout follows this
                // row's list size.
                grid(list.size)
                if (itemDecorationCount == 0)
                    divider {
                        setIncludeVisible(false)
                        setDivider(8, true)
                        setColorRes(R.color.white)
                        setOrientation(DividerOrientation.HORIZONTAL)
                    }
                adapter = ExternalImageAdapter(list)
            }

            helper.setText(R.id.external_title, title)
            helper.setText(R.id.external_date, dateText)
            helper.setText(R.id.external_address, adText)
        }
    }

    /**
     * Serves both type 0 and type 1, so every view id used here must exist in both layouts.
     */
    private fun vip1(helper: BaseViewHolder, line: WarehouseQueryResponse) {
        helper.addOnClickListener(R.id.findzhuanxina_item_call)//拨打电话
        helper.addOnClickListener(R.id.zhuanxian_call_phone)//电话
        helper.addOnClickListener(R.id.findzhuanxina_item_header)//头像

        val context = "<font color ='#FD9000'><strong>"
        val context_2 = "</strong></font>"
        // 零担报价
        val price = when {
            // Same four cases as the price text in vip5, written as a when expression.
            line.price1 == 0.0 && line.price2 == 0.0 -> "项目合作，一键拨号"
            line.price1 != 0.0 && line.price2 != 0.0 -> "干线${context}${Utils.getValue(line.price1)}${context_2}元/公斤起；" +
                    "派送${context}${Utils.getValue(line.price2)}${context_2}元/单起"
            line.price2 == 0.0 -> "干线${context}${Utils.getValue(line.price1)}${context_2}元/公斤起"
            else -> "派送$context${Utils.getValue(line.price2)}${context_2}元/单起"
        }

        //距离
        val distance = if (line.distance != null) "距我" + line.distance + "km" else "距离未知"
        // The tail "距离未知" is shown when distance is null.
        helper.setText(R.id.findzhuanxina_item_putongjuli, distance)
        //派单人数
        val phoneString =
            if (line.dispatchUserNum == 0) "" else "已有" + line.dispatchUserNum + "人派单"
        // A dispatch count of zero clears the text instead of leaving a recycled value in place.
        helper.setText(R.id.sanfnag_yaoqingcount, phoneString)
        //等级大于0时显示广告标识
        helper.setGone(R.id.findzhuanxina_item_gunggao, line.level > 0)

        GlideImageLoader.displayyuanImage(
            mContext,
            if (TextUtils.isEmpty(line.userAvatar)) line.logoImage else line.userAvatar,
            helper.getView(R.id.findzhuanxina_item_header),
            R.mipmap.header_sign
        )
        // The avatar falls back to logoImage when userAvatar is null or empty.
        helper.setText(R.id.findzhuanxina_item_username, line.userName)
        helper.setText(
            R.id.findzhuanxina_item_startcity,
            Html.fromHtml(
                Utils.getCityString(line.displayStartCity) +
                        " → " + Utils.getEndNameString(line.displayEndCity)
            )
        )

        //企业名称
        helper.setText(R.id.findzhuanxina_item_companyname, line.displayName)
        //线路的点击、订单数量
        val clickString = if (line.cargoOrderNum != null && line.cargoOrderNum == 0) {
            "${line.clickNumber}人浏览过"
        } else {
            "${line.clickNumber}人浏览过；已成交${line.cargoOrderNum}单"
        }
        // Only an explicit cargoOrderNum of 0 drops the deal count. A null count goes to the
        // second branch.
        helper.setText(R.id.zhuanxianitem_lineclick, clickString)
        //是否是代理
        helper.setGone(R.id.findzhuanxina_item_vip, line.agent == true)
        //是否投保
        helper.setGone(R.id.zhuanxianitem_bao, line.insured == true)
        //是否已下单
        helper.setGone(R.id.sanfnag_payed, line.ordered)
        helper.setText(
            R.id.findzhuanxina_item_price,
            Html.fromHtml(price)
        )

        val flowLayout = helper.getView<TagFlowLayout>(R.id.zhuanxian_flowLayout)

        // An empty or null label removes the tag row entirely. Otherwise it is made visible again,
        // because a recycled holder may have hidden it.
        if (!TextUtils.isEmpty(line.label)) {
            flowLayout.visible()
            val label = line.label
            // dropLastWhile strips only trailing empty pieces. For example, "a;b;;" gives two
            // tags, while an empty piece in the middle, as in "a;;b", still becomes a blank tag.
            val labels = label.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Limits the tags to one line.
            flowLayout.maxLine = 1
            flowLayout.adapter = object : TagAdapter<String>(*labels) {
                // Inflated with attachToRoot false, so the flow layout adds the returned view
                // itself. The inflated root of sanfang_flow must be a TextView, or the cast
                // throws.
                override fun getView(parent: FlowLayout, position: Int, s: String): View {
                    val inflate = LayoutInflater.from(mContext)
                        .inflate(R.layout.sanfang_flow, flowLayout, false) as TextView
                    inflate.text = s
                    return inflate
                }

                // Clears the checked state of the wrapping TagView right after selection, so
                // tapping a tag never leaves it highlighted.
                override fun onSelected(position: Int, view: View) {
                    super.onSelected(position, view)
                    ((view.parent) as TagView).isChecked = false
                }
            }
        } else flowLayout.gone()
    }
}

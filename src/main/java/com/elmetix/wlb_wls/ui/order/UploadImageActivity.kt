/*
 * Loads the cargo images of one order from "/api/v1/cargoOrder/images" and shows them as a
 * vertical list of groups, each drawn as a three-column grid of thumbnails. Tapping a thumbnail
 * opens an ImageWatcherHelper viewer over that group. The list adapter and the grid adapters share
 * two maps keyed by group index. request() fills mappingUri and resets mappingImg in its success
 * callback, each grid's convert() registers its ImageViews in mappingImg, and the click handler
 * reads both maps. A NeedBackEvent reloads the whole list, and the back key goes to the viewer
 * first.
 */
package com.elmetix.wlb_wls.ui.order

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.ielse.imagewatcher.ImageWatcherHelper
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.event.NeedBackEvent
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoImageResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderDetailResponse
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.ActivityController
import com.elmetix.wlb_wls.util.GlideImageLoader
import com.elmetix.wlb_wls.util.HttpUtils
import com.elmetix.wlb_wls.util.SpaceItemDecoration
import com.elmetix.wlb_wls.util.Utils
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.SimpleLoader
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout
import com.elmetix.wlb_wls.util.weight.DensityUtils

import kotlinx.android.synthetic.main.activity_upload_image.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import rx.android.schedulers.AndroidSchedulers

class UploadImageActivity : BaseRxDetailActivity() {
    /**
     * Full-screen viewer; onBackPressedSupport lets it consume back presses before the activity
     * does.
     */
    lateinit var iwHelper: ImageWatcherHelper
    /**
     * Read from the "type" extra, defaulting to 1; it picks the header icon and whether the first
     * group shows the cargo summary.
     */
    var type: Int = 1
    lateinit var orderInfo: CargoOrderDetailResponse
    private lateinit var imageAdapter: ImageAdapter1
    /**
     * Per group index, the ImageViews bound in that group's grid, keyed by grid position; written
     * by ImageAdapter.convert and read by the click listener.
     */
    var mappingImg: HashMap<Int, SparseArray<ImageView>> = HashMap()
    /**
     * Per group index, the group's image URLs as Uris in list order, which the viewer uses as its
     * sources.
     */
    var mappingUri: HashMap<Int, ArrayList<Uri>> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_image)
        iwHelper = ImageWatcherHelper.with(this, SimpleLoader())
        ButterKnife.bind(this)
        toolbar_title.text = "货物图片"
        // Paired with unregister in onDestroy, so needBack only runs while this activity exists.
        EventBus.getDefault().register(this)
        // The cast throws if the "order" extra is missing or of another type; start() always puts
        // it.
        orderInfo = intent.getSerializableExtra("order") as CargoOrderDetailResponse
        type = intent.getIntExtra("type", 1)
        imageAdapter = ImageAdapter1(arrayListOf())
        imageRecycler.layoutManager = LinearLayoutManager(this)
        imageRecycler.setHasFixedSize(true)
        imageRecycler.adapter = imageAdapter
        imageRecycler.addItemDecoration(SpaceItemDecoration(0, DensityUtils.dip2px(this, 10f), true))
        image_commit.setOnClickListener {
            CargoImageMuiltActivity.start(orderInfo, type)
        }
        request()
    }

    companion object {
        /**
         * Uses ActivityController's current activity both as the Intent context and as the
         * launcher, so it needs one to be present.
         */
        public fun start(type: Int, orderInfo: CargoOrderDetailResponse) {
            var intent = Intent(ActivityController.getCurrentActivity(), UploadImageActivity::class.java)
            intent.putExtra("type", type)
            var bundle = Bundle()
            bundle.putSerializable("order", orderInfo)
            intent.putExtras(bundle)
            ActivityController.getCurrentActivity().startActivity(intent)
        }


    }


    @OnClick(R.id.toolbar_back)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.toolbar_back -> {
                finish()
            }
        }
    }

    /**
     * Any NeedBackEvent reloads the images.
     */
    @Subscribe
    fun needBack(eventBus: NeedBackEvent) {
        request()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Sends the order id and parses the body by hand with fastjson. data is a list of groups. For
     * example, two groups of three and one images give mappingUri[0] with three Uris and
     * mappingUri[1] with one.
     */
    fun request() {
        var request = ApiRequest<Any>()
        request.data = orderInfo.cargoOrder.id
        addSubscribe(
                getRequest(request, "/api/v1/cargoOrder/images")
                        .getCall(StringConvertVo.create(), RxAdapter.create<String>())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            // The loading state is shown when the request is subscribed, before
                            // any result arrives.
                            imageLoading.setStatus(LoadingLayout.Loading)
                        }
                        .subscribe(
                                { t ->
                                    var response: ApiResponse<ArrayList<ArrayList<CargoImageResponse>>> = JSON.parseObject(t, object : TypeReference<ApiResponse<ArrayList<ArrayList<CargoImageResponse>>>>() {})
                                    // Success is judged by an empty message, not by a status code.
                                    if (TextUtils.isEmpty(response.message)) {
                                        imageLoading.setStatus(LoadingLayout.Success)
                                        imageAdapter.setNewData(response.data)
                                        response.data.forEachIndexed { i, arrayList ->
                                            mappingUri[i] = arrayList.map { Uri.parse(it.url) }.toArrayList()
                                            // A fresh SparseArray replaces any slot from an
                                            // earlier load, so the grids register the new views
                                            // from scratch.
                                            mappingImg[i] = SparseArray()

                                        }
                                    } else {
                                        imageLoading.setStatus(LoadingLayout.Error)
                                        imageLoading.setErrorText(response.message)
                                    }
                                },
                                { e ->
                                    e.printStackTrace()
                                    imageLoading.setStatus(LoadingLayout.Error)
                                    imageLoading.setErrorText(HttpUtils.getErrorText(e))
                                }
                        )
        )
    }

    override fun onBackPressedSupport() {
        if (!iwHelper.handleBackPressed()) {
            super.onBackPressedSupport()
        }
    }

    /**
     * One row per image group; each row builds its own nested grid.
     */
    inner class ImageAdapter1(data: ArrayList<ArrayList<CargoImageResponse>>) : BaseQuickAdapter<ArrayList<CargoImageResponse>, BaseViewHolder>(R.layout.layout_upload_image_man, data) {

        var imageData: ArrayList<ArrayList<CargoImageResponse>> = data

        override fun convert(helper: BaseViewHolder?, item: ArrayList<CargoImageResponse>?) {
            if (helper == null) {
                return
            }
            if (item == null) {
                return
            }
            // The first image's itemType sets the row layout: 1 shows the end marker and may show
            // the cargo summary, and any other value shows the start icon only.
            if (item[0].itemType == 1) {
                helper.setGone(R.id.include_start_img, false)
                helper.setVisible(R.id.include_end_img, true)
                // The cargo summary appears only on the first row, and only when type is 1.
                if (helper.adapterPosition == 0 && type == 1) {
                    helper.setVisible(R.id.man_gods_linear, true)
                    if (!TextUtils.isEmpty(orderInfo.cargo.name)) {
                        helper.setVisible(R.id.include_zhidin_goodsname, true)
                        helper.setText(R.id.include_zhidin_goodsname, orderInfo.cargo.name)
                    } else {
                        helper.setGone(R.id.include_zhidin_goodsname, false)
                    }
                    // A num of "0" counts as absent; otherwise the unit is appended directly, so
                    // "5" with unit "件" gives "5件".
                    if (!TextUtils.isEmpty(orderInfo.cargo.num) && orderInfo.cargo.num != "0") {
                        helper.setVisible(R.id.include_zhidin_number, true)
                        helper.setText(R.id.include_zhidin_number, orderInfo.cargo.num + orderInfo.cargo.cargoUnit)
                    } else {
                        helper.setGone(R.id.include_zhidin_number, false)
                    }
                    // With weight 2.0 and volume 3.0 this shows both with their units. With weight
                    // 2.0 and volume 0.0 it shows the weight only. Otherwise it falls through to
                    // the volume alone.
                    if (orderInfo.cargo.weight != null && orderInfo.cargo.weight != 0.0 && orderInfo.cargo.volume != null && orderInfo.cargo.volume != 0.0) {
                        helper.setText(R.id.include_zhidin_huoinfo, Utils.getValue(orderInfo.cargo.weight) + "吨 / " + Utils.getValue(orderInfo.cargo.volume) + "方")
                    } else if (orderInfo.cargo.weight != null && orderInfo.cargo.weight != 0.0) {
                        helper.setText(R.id.include_zhidin_huoinfo, Utils.getValue(orderInfo.cargo.weight) + "吨")
                    } else {
                        helper.setText(R.id.include_zhidin_huoinfo, Utils.getValue(orderInfo.cargo.volume) + "方")
                    }
                } else {
                    helper.setGone(R.id.man_gods_linear, false)
                }
            } else {
                helper.setVisible(R.id.include_start_img, true)
                helper.setGone(R.id.include_end_img, false)
                helper.setGone(R.id.man_gods_linear, false)
            }
            if (type == 1) {
                helper.setImageResource(R.id.include_start_img, R.drawable.cargo_image_line)
            } else {
                helper.setImageResource(R.id.include_start_img, R.drawable.cargo_image_man)
            }
            // The memo and the time shown for a row come from its first image.
            helper.setText(R.id.include_zhidin_memo, item[0].memo)
            helper.setText(R.id.image_top_text, item[0].gmtCreate)
            var recycler = helper.getView<RecyclerView>(R.id.include_zhidin_recycler)
            // A new three-column manager and adapter are created on every bind, so a recycled row
            // never keeps the previous group's grid.
            var manager = GridLayoutManager(this@UploadImageActivity, 3)
            recycler.layoutManager = manager
            recycler.setHasFixedSize(true)
            // The row's adapterPosition is the key under which the inner adapter registers its
            // views in mappingImg.
            val adapter = ImageAdapter(item, helper.adapterPosition, manager)
            // Keys are read at click time from helper.adapterPosition. The tapped grid position
            // selects the ImageView the viewer opens from, and the whole group's views and Uris
            // become the viewer's pages.
            adapter.setOnItemClickListener { baseAdapter, itemViews, position ->
                this@UploadImageActivity.iwHelper.show(
                        mappingImg[helper.adapterPosition]!![position], mappingImg[helper.adapterPosition], mappingUri[helper.adapterPosition])
            }
            recycler.adapter = adapter

        }
    }


    /**
     * Grid of one group's images; position is the group key into mappingImg.
     */
    inner class ImageAdapter(data: ArrayList<CargoImageResponse>, var position: Int, var gridLayoutManager: GridLayoutManager) : BaseQuickAdapter<CargoImageResponse, BaseViewHolder>(R.layout.zhidin_img_item1, data) {
        override fun convert(helper: BaseViewHolder?, item: CargoImageResponse?) {
            if (helper == null) {
                return
            }
            if (item == null) {
                return
            }
            var img = helper.getView<ImageView>(R.id.huidan_image)
            // Registers each bound view under its grid position for the viewer. The !! depends on
            // request() having created this group's slot.
            mappingImg[position]!!.put(helper.adapterPosition, img)
            GlideImageLoader.displayImage(mContext, item.url, img)
        }
    }
}

/*
 * Lets the user pick up to three images for a cargo order, enter a required memo, and upload both
 * in one multipart request. start() packs the order and an order type into an Intent, and onCreate
 * reads them back and makes a changeId from the clock. initWidget sets up a three-column grid
 * whose adapter shares the imageData list with the picker callback and the delete clicks. The
 * upload button checks for images and a memo, then addImageList sends the request. On success it
 * posts three EventBus events and closes the screen.
 */
package com.elmetix.wlb_wls.ui.order

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.CargoImageInfoAdapter
import com.elmetix.wlb_wls.event.FahuoYunshuInfoEvent
import com.elmetix.wlb_wls.event.NeedBackEvent
import com.elmetix.wlb_wls.event.ZhaohuoYunshuInfoEvent
import com.elmetix.wlb_wls.moudle.CargoImageEntity
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderDetailResponse
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.ActivityController
import com.elmetix.wlb_wls.util.PermissionUtil
import com.elmetix.wlb_wls.util.PictureSelectUtil
import com.elmetix.wlb_wls.util.ext.isTrimEmpty
import com.elmetix.wlb_wls.util.textString
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.MyToast
import java.io.File
import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers

class CargoImageMuiltActivity : BaseRxDetailActivity() {
    private lateinit var orderInfo: CargoOrderDetailResponse
    private var orderType = 0
    private lateinit var changeId: String
    private lateinit var imageAdapter: CargoImageInfoAdapter
    /**
     * Caps both the adapter's grid and the number of images the picker may return.
     */
    val maxImgCount = 3
    /**
     * The picker callback and the delete clicks both change this one list in place, then hand it
     * back to the adapter through setImages.
     */
    private val imageData = ArrayList<LocalMedia>()
    companion object {
        const val REQUEST_CODE_SELECT = 100
        const val IMAGE_ITEM_DEL = 2457
        // The click listener treats a position of -1 as the add cell, not as an index into
        // imageData.
        const val IMAGE_ITEM_ADD = -1
        // The order must be Serializable because it travels as a Bundle extra; the Intent is
        // started from whatever ActivityController reports as the current activity.
        fun start(orderInfo: CargoOrderDetailResponse, orderType: Int) {
            val intent = Intent(ActivityController.getCurrentActivity(),CargoImageMuiltActivity::class.java)
            intent.putExtra("orderType", orderType)
            val bundle = Bundle()
            bundle.putSerializable("order", orderInfo)
            intent.putExtras(bundle)
            ActivityController.getCurrentActivity().startActivity(intent)
        }
    }

    override fun onCreate( savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cargoimage_muilt)
        ButterKnife.bind(this)
        // This is made once per screen instance, so every upload from this screen carries the same
        // millisecond-timestamp id.
        changeId = System.currentTimeMillis().toString()
        // The cast to a non-null type throws if the extra is missing or has another type.
        orderInfo = intent.getSerializableExtra("order") as CargoOrderDetailResponse
        orderType = intent.getIntExtra("orderType", 0)
        initWidget()
    }

    private fun initWidget() {
        initToolBar(findViewById<Toolbar>(R.id.toolbar))
        (findViewById<TextView>(R.id.toolbar_title)).text = "上传图片"
        imageAdapter =  CargoImageInfoAdapter(this, imageData, maxImgCount)
        findViewById<RecyclerView>(R.id.cargo_image_loading_recycler).layoutManager =
            GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.cargo_image_loading_recycler).adapter = imageAdapter
        imageAdapter.setOnItemClickListener { view, position ->
            if (position == IMAGE_ITEM_ADD) {
                // The picker opens only after the storage and camera permission callback runs.
                PermissionUtil.requestStorageCameraPermission(this) { initImagePicker(maxImgCount) }
            } else {
                if (view.id == R.id.huidan_imagedel) {
                    // Here position is a real index; removal happens only when the tapped view is
                    // the delete icon.
                    imageData.removeAt(position)
                    imageAdapter.setImages(imageData)
                }
            }
        }
    }

     fun initImagePicker(selectNumber:Int) {
        // The current list is passed in as the preselection, and a non-null result replaces it
        // wholesale, so earlier picks survive only if the picker returns them again.
        PictureSelectUtil.selectPicture(this, selectNumber, false, true, true, imageData) {
            if (null != it) {
                imageData.clear()
                imageData.addAll(it)
                imageAdapter.setImages(imageData)
            }
        }
    }

    @OnClick(R.id.ivHeadBack, R.id.cargo_image_upload)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.ivHeadBack -> finish()
            R.id.cargo_image_upload -> {
                // Images are checked before the memo, so an empty screen reports the missing
                // images first.
                if (imageData.size==0) {
                    showDialog("请上传图片")
                    return
                }
                val memo = findViewById<EditText>(R.id.cargo_image_memo)
                if (memo.isTrimEmpty()) {
                    showDialog("请填写备注信息")
                    return
                }
                addImageList()
            }
        }
    }

     fun addImageList() {
         val selectImaList = ArrayList<File>()
        for (it in imageData){
            // Checked items are skipped and the rest send their compressed file. If every item is
            // checked, the request goes out with no files.
            if (!it.isChecked) {
                val url = it.compressPath
                selectImaList.add(File(url))
            }
        }
        val imgEntity = ApiRequest<CargoImageEntity>()
        val cargoimage =
            CargoImageEntity(
                orderInfo.cargoOrder.id,
                changeId,
                orderType,
                findViewById<EditText>(R.id.cargo_image_memo).textString()
            )
        // The same entity is also sent as a JSON string in the "data" form field below.
        imgEntity.data =cargoimage
        addSubscribe(
            getImageRequest(imgEntity, "/api/v1/commonImage/create")
                .isMultipart(true)
                .params("data", JSON.toJSONString(cargoimage))
                .addFileParams("file", selectImaList)
                .getCall(StringConvertVo.create(), RxAdapter.create())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .subscribe( {
                // Success is judged only by an empty message, for example {"message":""}. Any
                // non-empty message is shown as an error.
                val mlist=JSON.parseObject<ApiResponse<Any>>(it, object :TypeReference<ApiResponse<Any>>(){})
                if (TextUtils.isEmpty(mlist.message)){
                    dismissLoading()
                    MyToast.toastShow("上传图片成功",this)
                    // These events are posted before finish() so other screens can refresh.
                    EventBus.getDefault().post(NeedBackEvent())
                    EventBus.getDefault().post(FahuoYunshuInfoEvent())
                    EventBus.getDefault().post(ZhaohuoYunshuInfoEvent())
                    finish()
                }else {
                    dismissLoading()
                    showDialog(mlist.message)
                }
            } , {
                // Transport or conversion failures hide the loader and show the throwable itself
                // in a dialog.
                dismissLoading()
                it.printStackTrace()
                showDialog(it)
            }
            )
        )
    }

}

/*
 * Lets the user ask for a new freight price on a cargo order, or view an adjustment already filed.
 * The order comes in as a serialized intent extra, and the "add" flag picks the mode. In edit mode
 * the user picks images and submits, and the submit flow runs validation, then a confirm dialog,
 * then addImageList, which may upload images before request() posts the adjustment. In view mode
 * the screen fetches the stored adjustment, fills the read-only fields and shows its image URLs.
 * selImageList is shared by the picker, the grid adapter and the upload step.
 */
package com.elmetix.wlb_wls.ui.order

import android.os.Bundle
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.github.ielse.imagewatcher.ImageWatcherHelper
import com.luck.picture.lib.entity.LocalMedia
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.event.FahuoYunshuInfoEvent
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoOrderAdjustmentRequest
import com.elmetix.wlb_wls.moudle.newmoudle.request.FileRequest
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrder
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderAdjustmentResponse
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.GlideImageLoader
import com.elmetix.wlb_wls.util.PermissionUtil
import com.elmetix.wlb_wls.util.PictureSelectUtil
import com.elmetix.wlb_wls.util.Utils
import com.elmetix.wlb_wls.util.constants.FileTypeEnum
import com.elmetix.wlb_wls.util.removeZero
import com.elmetix.wlb_wls.util.textString
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.MyToast
import com.elmetix.wlb_wls.util.view.SimpleLoader
import java.io.File
import kotlinx.android.synthetic.main.activity_addmoney.*
import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers
import com.lzy.okrx.RxAdapter

class OrderAddMoneyActivity : BaseRxDetailActivity() {
    lateinit var cargoOrderResponse: CargoOrder
    /**
     * The click listener compares the position against this value to tell the add tile apart from
     * image tiles.
     */
    val IMAGE_ITEM_ADD = -1
    val REQUEST_CODE_SELECT = 100
    private lateinit var adapter: ImagePickerAdapter
    /**
     * The picker replaces this list, the adapter shows it, and addImageList reads it to choose
     * which files to upload.
     */
    private val selImageList: MutableList<LocalMedia> = mutableListOf()
    /**
     * This cap is passed to both the adapter and the picker, so at most three images can be
     * selected.
     */
    private val maxImgCount = 3
    /**
     * One instance is kept for the whole screen, and request() overwrites its fields on each
     * submit.
     */
    var request = CargoOrderAdjustmentRequest()
    private lateinit var adapterInfo: JiajiaAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_addmoney)
        initView()
    }

    /**
     * Defaults to edit mode and is read from the intent in initView before any mode-dependent
     * setup.
     */
    var add = true
    /**
     * Built lazily on first use, which only happens through the view-mode image callback; the
     * status bar height is passed for the translucent status bar.
     */
    private val iwHelper: ImageWatcherHelper by lazy {
        ImageWatcherHelper.with(this, SimpleLoader())
                .setTranslucentStatus(Utils.calcStatusBarHeight(this))
    }

    fun initView() {
        toolbar_title.text = "申请修改运价"
        // A missing or differently typed extra makes this cast throw, so callers must always pass
        // the order.
        cargoOrderResponse = intent.getSerializableExtra("cargoOder") as CargoOrder
        add = intent.getBooleanExtra("add", true)
        GlideImageLoader.displayyuanImage(this, cargoOrderResponse.shipperAvatar, addmoney_head, R.mipmap.head_icon)
        addmoney_name.text = cargoOrderResponse.shipperName
        addmoney_companyname.text = cargoOrderResponse.shipperCompany

        addmoneyRecyclerview.layoutManager = GridLayoutManager(this, 4)
        addmoneyRecyclerview.setHasFixedSize(true)
        if (add) {
            // Prefills the current freight so the user edits from the existing price.
            addmoney_money.setText(removeZero(cargoOrderResponse.freight.toString()))
            adapter = ImagePickerAdapter(this, selImageList, maxImgCount)
            adapter.setOnItemClickListener { view, position ->
                if (position == IMAGE_ITEM_ADD) {
                    PermissionUtil.requestStorageCameraPermission(this) {
                        initImagePicker()
                    }
                } else if (view.id == R.id.huidan_imagedel) {
                    // The position indexes selImageList directly, and the shrunken list is pushed
                    // back so the grid redraws.
                    selImageList.removeAt(position)
                    adapter.setImages(selImageList)
                }
            }
            addmoneyRecyclerview.adapter = adapter
        } else {
            adapterInfo = JiajiaAdapter(this, listOf<String>())
            // A tapped thumbnail passes its view, index and the full URL list to the full-screen
            // viewer.
            adapterInfo.setmCallback { view, index, urlList -> iwHelper.show(view, index, urlList) }
            addmoneyRecyclerview.adapter = adapterInfo
            // View mode fetches the stored adjustment, hides submit and locks both inputs.
            getRequest_2()
            addmoneySubmit.visibility = View.GONE
            addmoney_money.isEnabled = false
            addmoneyMemo.isEnabled = false

        }
        toolbar_back.setOnClickListener { finish() }
        addmoney_calllinear.setOnClickListener { callPhone(cargoOrderResponse.shipperPhone) }
        addmoneySubmit.setOnClickListener {
            if (addmoney_money.textString().length == 0) {
                showDialog("请填写运费")
            } else if ((addmoney_money.textString().toDoubleOrNull() ?: 0.0) == 0.0) {
                showDialog("运费不能为0")
            } else if (addmoneyMemo.textString().length < 8) {
                showDialog("说明至少8个字")
            } else {
                // Nothing is sent until the user confirms, and confirming starts with the image
                // upload step.
                MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("申请修改运价吗？")
                        .negativeText("取消")
                        .contentColorRes(R.color.black)
                        .onPositive { dialog, which ->
                            addImageList()
                        }
                        .positiveText("确定").show()
            }
        }

    }

    fun initImagePicker() {
        // The current selection is handed in as preselected, and the result replaces the list
        // wholesale instead of appending to it.
        PictureSelectUtil.selectPicture(this, maxImgCount, false, true, true, selImageList) {
            selImageList.clear()
            selImageList.addAll(it)
            adapter.setImages(selImageList)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun request() {
        var request1 = ApiRequest<Any>()
        // The old freight goes along with the new amount, and the category is fixed at 1 for this
        // screen.
        request.initialAmount = cargoOrderResponse.freight.toDouble()
        request.category = 1
        request.orderId = cargoOrderResponse.id.toLong()
        if (addmoney_money.textString().length > 0) {
            request.amount = addmoney_money.text.toString().toDouble()
        }

        request.reason = addmoneyMemo.textString()
        request1.data = request
        addSubscribe(getRequest(request1, "/api/v1/cargoOrderAdjustment/create")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .subscribe({
                    dismissLoading()
                    var response = JSON.parseObject<ApiResponse<Any>>(it, object : TypeReference<ApiResponse<Any>>() {})
                    // The backend signals success with an empty message, and any non-empty message
                    // is shown to the user as the error.
                    if (TextUtils.isEmpty(response.message)) {
                        MyToast.toastShow("申请成功", this)
                        // Posts FahuoYunshuInfoEvent through EventBus before closing, so
                        // subscribers can react to the new request.
                        EventBus.getDefault().post(FahuoYunshuInfoEvent())
                        finish()
                    } else {
                        showDialog(response.message!!)
                    }
                }, { i ->
                    dismissLoading()
                    i.printStackTrace()
                    showDialog(i)
                })
        )

    }

    fun getRequest_2() {
        var request1 = ApiRequest<Any>()
        // The lookup body is just the order id.
        request1.data = cargoOrderResponse.id
        addSubscribe(getRequest(request1, "/api/v1/cargoOrderAdjustment/get")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .subscribe({
                    dismissLoading()
                    var base = JSON.parseObject(it, object : TypeReference<ApiResponse<CargoOrderAdjustmentResponse>>() {})
                    if (TextUtils.isEmpty(base.message)) {
                        // A null data block leaves the fields empty without showing an error.
                        base.data?.let { data ->
                            adapterInfo.setImages(data.urlList)
                            addmoneyMemo.setText(data.reason)
                            addmoney_money.setText(removeZero(data.amount.toString()))
                        }
                    } else {
                        showDialog(base.message!!)
                    }
                }, { i ->
                    dismissLoading()
                    i.printStackTrace()
                    showDialog(i)
                })
        )
    }

    fun addImageList() {
        var imageList: MutableList<File> = mutableListOf()
        //是否上传了凭证
        var flag = false

        // Only entries whose isChecked is false are turned into files, using their compressed
        // path. The flag records whether any were found.
        selImageList.forEach {
            if (!it.isChecked) {
                val f = File(it.compressPath)
                imageList.add(f)
                flag = true
            }
        }
        // With nothing to upload, the screen skips the file call and creates the adjustment
        // directly.
        if (!flag) {
            request()
            return
        }
        var request = ApiRequest<Any>()
        var file = FileRequest()
        // The upload is tagged with the adjustment file type and the order id, and that metadata
        // is also sent as a JSON "data" part.
        file.type = FileTypeEnum.Cargo_Order_Adjustment.code
        file.belongTo = cargoOrderResponse.id
        request.data = file

        addSubscribe(getImageRequest(request, "/api/v1/file/fileUpload")
                .params("data", JSON.toJSONString(file))
                .addFileParams("file", imageList)
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .subscribe({

                    // On a successful upload the loader is left up and request() continues. On
                    // failure the loader is dismissed here, because no second call follows.
                    var response = JSON.parseObject<ApiResponse<Any>>(it, object : TypeReference<ApiResponse<Any>>() {})
                    if (TextUtils.isEmpty(response.message)) {
                        request()
                    } else {
                        dismissLoading()
                        showDialog(response.message!!)
                    }
                }, { i ->
                    dismissLoading()
                    i.printStackTrace()
                    showDialog(i)
                })
        )

    }
}

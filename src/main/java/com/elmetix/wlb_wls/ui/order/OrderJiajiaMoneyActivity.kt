/*
 * Lets the user apply for a surcharge on a cargo order, or shows an existing surcharge read-only,
 * depending on the "add" intent extra. In add mode, picked images are kept in selImageList and
 * shown through ImagePickerAdapter. The submit button checks the amount and memo, then asks for
 * confirmation. After that, addImageList uploads any pending images, and only when the upload
 * succeeds does request() post the adjustment; success posts FahuoYunshuInfoEvent and closes the
 * screen. In view mode, getRequest_2 loads the stored adjustment into disabled fields, and tapping
 * an image opens it in iwHelper.
 */
package com.elmetix.wlb_wls.ui.order

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.github.ielse.imagewatcher.ImageWatcherHelper
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.event.FahuoYunshuInfoEvent
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoOrderAdjustmentRequest
import com.elmetix.wlb_wls.moudle.newmoudle.request.FileRequest
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrder
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderAdjustmentResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoResponse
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
import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers

class OrderJiajiaMoneyActivity : BaseRxDetailActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jiajiamoney)
        initView()
    }

    /**
     * Set in initView from the "cargo" and "cargoOder" extras; the casts throw if either extra is
     * missing or of another type.
     */
    private lateinit var cargo: CargoResponse
    private lateinit var cargoOrderResponse: CargoOrder
    /**
     * Position value the picker adapter reports for its add tile, which tells an add click apart
     * from a delete click.
     */
    val IMAGE_ITEM_ADD = -1
    val REQUEST_CODE_SELECT = 100
    /**
     * Shared by the picker callback, which replaces its contents, the delete click, which removes
     * one entry, and addImageList, which reads it for upload.
     */
    private var selImageList: MutableList<LocalMedia> = ArrayList() //当前选择的所有图片
    /**
     * Passed to both the adapter and the picker, so the two agree on the limit of three images.
     */
    private val maxImgCount = 3
    private lateinit var adapter: ImagePickerAdapter//选择的图片的适配器
    private lateinit var adapterInfo: JiajiaAdapter
    /**
     * A single instance reused by request(), which overwrites its fields on every submit.
     */
    var request: CargoOrderAdjustmentRequest = CargoOrderAdjustmentRequest()
    var add:Boolean = true

    fun initView() {
        findViewById<TextView>(R.id.toolbar_title).setText("申请附加费")
        cargoOrderResponse = intent.getSerializableExtra("cargoOder") as CargoOrder
        cargo = intent.getSerializableExtra("cargo") as CargoResponse
        // Defaults to true, so a missing extra opens the screen in apply mode.
        add = intent.getBooleanExtra("add",true)
        GlideImageLoader.displayyuanImage(this,cargoOrderResponse.userAvatar,findViewById<ImageView>(R.id.addmoney_head),R.mipmap.head_icon)
        // Builds the route line as start city, space, a separator character, space, end city.
        findViewById<TextView>(R.id.addmoney_name).setText(cargo.displayStartCity + ' ' + '一' + ' ' + cargo.displayEndCity)
        findViewById<TextView>(R.id.addmoney_companyname).setText("发货人：" + cargoOrderResponse.userName)

        //设置网格布局管理器布局
        findViewById<RecyclerView>(R.id.addmoneyRecyclerview).layoutManager = GridLayoutManager(this, 4)//布局样式 参数是单行显示的图片数量
        findViewById<RecyclerView>(R.id.addmoneyRecyclerview).setHasFixedSize(true)
        if (add) {
            //图片上传
            adapter = ImagePickerAdapter(this, selImageList, maxImgCount)
            adapter.setOnItemClickListener { v, position ->
                if (position == IMAGE_ITEM_ADD) {//点击的是添加按钮
                    // The picker opens only from the permission callback, so nothing is selected
                    // until storage access is granted.
                    PermissionUtil.requestStoragePermission(this,{
                        initImagePicker()//初始化选择图片规则
                    })
                }//点击的是删除按钮则移除该图片
                else if(v.id == R.id.huidan_imagedel)
                {
                    // Removes by adapter position, then resets the adapter with the same list so
                    // the grid redraws.
                    selImageList.removeAt(position)
                    adapter.setImages(selImageList)
                }

            }
            findViewById<RecyclerView>(R.id.addmoneyRecyclerview).adapter = adapter
        } else {
            // Starts with an empty list; the images arrive when getRequest_2 returns.
            adapterInfo = JiajiaAdapter(this, listOf())
            adapterInfo.setmCallback { m, s, index ->
                iwHelper.show(m, s, index)
            }
            findViewById<RecyclerView>(R.id.addmoneyRecyclerview).adapter = adapterInfo
            getRequest_2()

            // Read-only mode: submit is hidden and both inputs are disabled, so only the loaded
            // values are shown.
            findViewById<TextView>(R.id.addmoneySubmit).visibility = View.GONE
            findViewById<EditText>(R.id.addmoney_money).isEnabled = false
            findViewById<EditText>(R.id.addmoneyMemo).isEnabled = false
        }
        findViewById<RelativeLayout>(R.id.toolbar_back).setOnClickListener { finish() }
        findViewById<LinearLayout>(R.id.addmoney_calllinear).setOnClickListener {
            callPhone(cargoOrderResponse.shipperPhone)
        }
        // Checks run in order. Empty text gives the first message. Text that does not parse, such
        // as "abc", becomes 0 and gives the "cannot be 0" message. The memo must then have at
        // least 2 characters.
        findViewById<TextView>(R.id.addmoneySubmit).setOnClickListener {
            if(findViewById<EditText>(R.id.addmoney_money).textString().length == 0){
                showDialog("请填写附加费")
            }
            else if((findViewById<EditText>(R.id.addmoney_money).textString().toDoubleOrNull() ?: 0.toDouble()) == 0.toDouble())
            {
                showDialog("附加费不能为0")
            }
            else if(findViewById<EditText>(R.id.addmoneyMemo).textString().length < 2)
            {
                showDialog("说明需大于等于2个字")
            }
            else {
                // Only the positive button starts the upload-then-create chain; cancel just closes
                // the dialog.
                MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("确定申请增加附加费吗？")
                        .negativeText("取消")
                        .contentColorRes(R.color.black)
                        .onPositive { dialog, which -> addImageList() }
                        .positiveText("确定")
                        .show()
            }
        }
    }

    /**
     * Built lazily, so it is created on the first image tap in view mode and never in apply mode.
     */
    private val iwHelper: ImageWatcherHelper by lazy {
        ImageWatcherHelper.with(this, SimpleLoader())
                .setTranslucentStatus(Utils.calcStatusBarHeight(this))
    }

    fun initImagePicker() {

        // Passes the current selection in, then clears and refills the list from the result, so
        // the result is treated as the full selection and not as additions.
        PictureSelectUtil.selectPicture(this,maxImgCount,false,true,true,selImageList) { result ->
            selImageList.clear()
            selImageList.addAll(result)
            adapter.setImages(selImageList)
        }
    }

    fun request() {
        var apiRequest = ApiRequest<Any>()

        // The freight is sent as the initial amount, so the server receives both the original
        // freight and the requested surcharge.
        request.initialAmount = cargoOrderResponse.freight.toDouble()
        request.category = 2//申请附加费
        request.orderId = cargoOrderResponse.id.toLong()
        if(findViewById<EditText>(R.id.addmoney_money).textString().length > 0)
            request.amount = findViewById<EditText>(R.id.addmoney_money).text.toString().toDouble()


        request.reason = findViewById<EditText>(R.id.addmoneyMemo).textString()
        apiRequest.data = request

        var call = getRequest(apiRequest, "/api/v1/cargoOrderAdjustment/create")
                .getCall(StringConvertVo.create(), RxAdapter.create<String>())


        // Results are observed on the main thread because the handlers touch views; loading shows
        // when the call is subscribed.
        addSubscribe(call.observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe { showLoading() }
                .subscribe({ s -> requestSuccess(s) },
                        { e -> requestFailure(e) }))
    }

    private fun requestSuccess(s: String) {
        dismissLoading()
        // An empty message counts as success, and any non-empty message is shown as the error.
        // Success closes the screen only after posting the event.
        var result = JSON.parseObject<ApiResponse<Any>>(s, object : TypeReference<ApiResponse<Any>>() {}.type)
        if (TextUtils.isEmpty(result.message)) {
            MyToast.toastShow("申请成功", this)
            EventBus.getDefault().post(FahuoYunshuInfoEvent())
            finish()
        } else {
            showDialog(result.message)
        }
    }

    /**
     * Shared by the create and get calls; it clears loading and shows the error.
     */
    private fun requestFailure(e: Throwable) {
        dismissLoading()
        e.printStackTrace()
        showDialog(e)
    }

    fun getRequest_2() {
        var apiRequest = ApiRequest<Any>()
        // The get call sends only the order id as its data.
        apiRequest.data = cargoOrderResponse.id
        var call = getRequest(apiRequest, "/api/v1/cargoOrderAdjustment/get")
                .getCall(StringConvertVo.create(), RxAdapter.create<String>())
        addSubscribe(call.observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe { showLoading() }.subscribe({ s -> getRequestSuccess(s) },
                { e -> requestFailure(e) }))
    }

    private fun getRequestSuccess(s: String) {
        dismissLoading()
        var result = JSON.parseObject<ApiResponse<CargoOrderAdjustmentResponse>>(s, object : TypeReference<ApiResponse<CargoOrderAdjustmentResponse>>() {}.type)
        if (TextUtils.isEmpty(result.message)) {
            val data = result.data
            if (data != null) {

                // Fills the read-only view. The amount's double string, for example "50.0", is
                // passed through removeZero before display.
                adapterInfo.setImages(data.urlList)
                findViewById<EditText>(R.id.addmoneyMemo).setText(data.reason)
                findViewById<EditText>(R.id.addmoney_money).setText(data.amount.toString().removeZero())
            }
        } else {
            showDialog(result.message)
        }
    }

    fun addImageList() {
        var list = ArrayList<File>()
        for (image in selImageList) {
            // Only images whose isChecked is false go into the upload list.
            if (!image.isChecked) {
                list.add(File(image.compressPath))
            }
        }
        // With nothing to upload, the adjustment is created directly and the file call is skipped.
        if (list.size == 0) {
            request()
        } else {
            var apiRequest = ApiRequest<Any>()
            val fileRequest = FileRequest()
            // Tags the upload with the adjustment file type and the order id. This request is also
            // serialized into the "data" form field next to the files.
            fileRequest.type = FileTypeEnum.Cargo_Order_Adjustment.code
            fileRequest.belongTo = cargoOrderResponse.id
            apiRequest.data = fileRequest
            var call = getImageRequest(apiRequest, "/api/v1/file/fileUpload")
                    .params("data", JSON.toJSONString(fileRequest))
                    .addFileParams("file", list)
                    .getCall(StringConvertVo.create(), RxAdapter.create<String>())
            addSubscribe(call.observeOn(AndroidSchedulers.mainThread()).
                    doOnSubscribe { showLoading() }.subscribe({ s -> addImageListSuccess(s) },
                    { throwable -> addImageListFailure(throwable) }))
        }
    }

    /**
     * On success, loading stays up because request() continues the chain and shows loading again.
     * It is dismissed only on error.
     */
    private fun addImageListSuccess(s: String) {
        var result = JSON.parseObject<ApiResponse<Any>>(s, object : TypeReference<ApiResponse<Any>>() {}.type)
        if (TextUtils.isEmpty(result.message)) {
            request()
        } else {
            dismissLoading()
            showDialog(result.message)
        }
    }

    /**
     * Upload failure stops the chain, so no adjustment is created.
     */
    private fun addImageListFailure(throwable: Throwable) {
        dismissLoading()
        throwable.printStackTrace()
        showDialog(throwable)
    }
}

/*
 * A screen for editing and publishing a storage listing. On open, it loads the current listing
 * from the server into a form and an image grid. On submit, it checks the form, uploads each new
 * local image one at a time, and then posts the text fields. Control flows from onCreate through
 * initView, which wires the listeners, and getInfo, which fills the form. The submit button leads
 * to a confirmation dialog, then a chain of addImage calls, then create. The index field and the
 * adapter's imageData list are shared by the whole upload chain, which walks the list from the
 * first entry to the last.
 */
package com.elmetix.wlb_wls.ui.zhuanxian

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.StorageImageAdapter
import com.elmetix.wlb_wls.moudle.ImageAdapterEntity
import com.elmetix.wlb_wls.moudle.newmoudle.request.UploadImageRequest
import com.elmetix.wlb_wls.moudle.newmoudle.response.StorageInfoResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.StorageRequest
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.ui.huoyuan.SelectAddressActivity
import com.elmetix.wlb_wls.ui.order.toArrayList
import com.elmetix.wlb_wls.util.PictureSelectUtil
import com.elmetix.wlb_wls.util.Utils
import com.elmetix.wlb_wls.util.ext.DividerOrientation
import com.elmetix.wlb_wls.util.ext.divider
import com.elmetix.wlb_wls.util.ext.grid
import com.elmetix.wlb_wls.util.textString
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.MyEditText1
import com.elmetix.wlb_wls.util.view.MyToast
import java.io.File
import rx.android.schedulers.AndroidSchedulers

class AddStorageActivity : BaseRxDetailActivity() {
    private val addStorageCityLl: LinearLayout by lazy { findViewById(R.id.addStorageCityLl) }
    private val addStorageRv: RecyclerView by lazy { findViewById(R.id.addStorageRv) }
    private val addStorageCity: TextView by lazy { findViewById(R.id.addStorageCity) }
    private val addStorageTitle: EditText by lazy { findViewById(R.id.addStorageTitle) }
    private val addStorageAreaMin: EditText by lazy { findViewById(R.id.addStorageAreaMin) }
    private val addStorageAreaMax: EditText by lazy { findViewById(R.id.addStorageAreaMax) }
    private val addStorageAddress: EditText by lazy { findViewById(R.id.addStorageAddress) }
    private val addStoragePrice: MyEditText1 by lazy { findViewById(R.id.addStoragePrice) }
    private val addStorageSubmit: TextView by lazy { findViewById(R.id.addStorageSubmit) }
    /**
     * Holds both server images, which carry an id, and images picked on the device. Submit and
     * delete both read and change this adapter's imageData list.
     */
    internal val imageAdapter by lazy { StorageImageAdapter() }
    /**
     * Set only by a successful getInfo response; in this class it is read nowhere else but there,
     * to fill the form.
     */
    private var storageDetailResponse: StorageInfoResponse? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_storage)
        initView()
        // Runs after initView so the adapter is already attached when the server's images replace
        // the empty list.
        getInfo()
    }

    fun initView() {
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.toolbar_title).text = "发布仓储信息"

        addStorageCityLl.setOnClickListener {
            val intent = Intent(this, SelectAddressActivity::class.java)
            intent.putExtra("buxian", false)
            // onActivityResult does not check this request code.
            startActivityForResult(intent, 999)
        }

        addStorageRv.grid(3).divider {
            includeVisible = false
            setDivider(12, true)
            orientation = DividerOrientation.GRID
        }.adapter = imageAdapter
        // Starts with an empty list so imageData can be read and checked before the server reply
        // arrives.
        imageAdapter.setImageData(ArrayList())
        imageAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.write_image_del -> {
                        // An entry with id 0 is removed from the grid only. Any other id is first
                        // deleted on the server after the user confirms.
                        if (imageAdapter.imageData[position].id == 0) {
                            imageAdapter.removeImage(position)
                        } else {
                            MaterialDialog.Builder(this)
                                .title("温馨提示")
                                .content("确定删除该图片吗？")
                                .contentColorRes(R.color.black)
                                .positiveText("删除")
                                .negativeText("取消")
                                .onPositive { dialog, which ->

                                    delImage(position, imageAdapter.data.get(position).id)
                                }
                                .show()
                        }
                    }
                    R.id.write_image_icon -> {

                        // Only the last cell acts as the add button, and only while the adapter's
                        // isAdd flag is set. Taps on other image cells do nothing here.
                        if (imageAdapter.isAdd && position == imageAdapter.data.lastIndex) {

                            PictureSelectUtil.selectPicture(this) { result ->
                                imageAdapter.addImages(result.map {
                                    // Prefers the real file path and falls back to getPath when
                                    // the real path is empty.
                                    ImageAdapterEntity(
                                        if (TextUtils.isEmpty(
                                                it.getRealPath()
                                            )
                                        ) it.getPath() else it.getRealPath()
                                    )
                                }.toMutableList())
                            }
                        }
                    }
                }
            }
        addStorageSubmit.setOnClickListener {
            // Checks run top to bottom, and the first failing one shows its message and stops the
            // submit. For example, an empty title is reported even when the city is also empty.
            when {
                TextUtils.isEmpty(addStorageTitle.textString()) -> MyToast.toastShow(
                    "请输入标题",
                    this
                )
                TextUtils.isEmpty(addStorageCity.textString()) -> MyToast.toastShow(
                    "请选择城市", this
                )
                TextUtils.isEmpty(addStorageAddress.textString()) -> MyToast.toastShow(
                    "请输入详细地址",
                    this
                )
                TextUtils.isEmpty(addStoragePrice.textString()) -> MyToast.toastShow(
                    "请输入价格",
                    this
                )
                TextUtils.isEmpty(addStorageAreaMin.textString()) -> MyToast.toastShow(
                    "请输入最低面积",
                    this
                )
                TextUtils.isEmpty(addStorageAreaMax.textString()) -> MyToast.toastShow(
                    "请输入最高面积",
                    this
                )
                // An area that is not a whole number in int range, e.g. "12.5" or "99999999999",
                // shows a message and nothing is sent.
                addStorageAreaMin.textString().toIntOrNull() == null || addStorageAreaMax.textString()
                    .toIntOrNull() == null -> MyToast.toastShow("请输入正确的数值", this)
                // Both areas are compared as numbers, not as text. For example "9" against "10"
                // gives 9 > 10, which is false, so the check passes. Both fields are already known
                // to hold whole numbers from the checks above.
                Integer.parseInt(addStorageAreaMin.textString()) > Integer.parseInt(
                    addStorageAreaMax.textString()
                ) -> MyToast.toastShow("最低面积不能大于最高面积", this)
                // At least one image is required before publishing. This also keeps the first
                // element read below in range.
                imageAdapter.imageData.isEmpty() -> MyToast.toastShow("请上传图片", this)
                else -> {
                    MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("确定发布吗？")
                        .contentColorRes(R.color.black)
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive { dialog, which ->
                            /**
                             * 添加图片
                             */
                            index = 0
                            // lastIndex is fixed for the whole chain. With three images it is 2,
                            // and create runs once the entry at index 2 has been handled.
                            addImage(imageAdapter.imageData.get(index).localPath, imageAdapter.imageData.lastIndex)
                        }
                        .show()

                }
            }
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result is taken as a chosen city, whatever the request code.
        if (resultCode == RESULT_OK) {
            // The chosen address from the picker screen goes through Utils.removeOtherCity before
            // it is shown. create later reads this same text as the city.
            addStorageCity.text = Utils.removeOtherCity(data!!.getStringExtra("address"))
        }
    }

    /**
     * Cursor into imageAdapter.imageData while addImage walks the list. Only the submit dialog
     * resets it, and only addImage advances it.
     */
    private var index: Int = 0

    private fun getInfo() {


        addSubscribe(
            getRequest(
                ApiRequest<Any>(),
                "/api/v1/storehouse/get"
            ).getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.i("hgj", it + "成功返回的数据")
                    // Every response in this class is parsed into ApiResponse, and an empty
                    // message is treated as success. A non-empty message is shown to the user
                    // instead.
                    val data = JSON.parseObject(
                        it,
                        object : TypeReference<ApiResponse<StorageInfoResponse>>() {

                        }
                    )
                    if (TextUtils.isEmpty(data.message)) {
                        storageDetailResponse = data.data
                        storageDetailResponse?.let {
                            addStorageAreaMin.setText(it.min)
                            addStorageAreaMax.setText(it.max)
                            addStorageCity.text = Utils.removeOtherCity(it.city)
                            addStorageAddress.setText(it.address)
                            addStoragePrice.setText(it.price)
                            addStorageTitle.setText(it.title)
                            // Server images get their url and id, so tapping delete on one of them
                            // goes through the server delete instead of local removal.
                            imageAdapter.setImageData(it.imageList.map { data ->
                                ImageAdapterEntity(
                                    httpPath = data.url,
                                    id = data.id
                                )
                            }.toArrayList())
                        }

                    } else {
                        MyToast.toastShow(
                            data.message,
                            this
                        )
                    }
                }, {
                    it.printStackTrace()
                    // Transport or parse errors are handed to the base class's showDialog together
                    // with the throwable.
                    this@AddStorageActivity.showDialog(it)
                })
        )

    }

    /**
     * Reads every field at send time, so any edit made during the image uploads is included. Image
     * files are not part of this request; they were sent earlier by addImage.
     */
    private fun create() {
        val request = ApiRequest<StorageRequest>()
        val requestData = StorageRequest()
        // The areas go to the server as the entered text; the integer parse during validation only
        // guards the values.
        requestData.max = addStorageAreaMax.textString()
        requestData.min = addStorageAreaMin.textString()
        requestData.address = addStorageAddress.textString()
        requestData.price = addStoragePrice.textString()
        requestData.title = addStorageTitle.textString()
        requestData.city = addStorageCity.textString()
        request.data = requestData
        addSubscribe(
            getRequest(request, "/api/v1/storehouse/create").getCall(
                StringConvertVo.create(),
                RxAdapter.create()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.i("hgj", it + "成功返回的数据")
                    val data = JSON.parseObject(
                        it,
                        object : TypeReference<ApiResponse<Any>>() {

                        }
                    )
                    if (TextUtils.isEmpty(data.message)) {
                        MyToast.toastShow(
                            "发布成功",
                            this
                        )
                        // The screen closes only after the server accepts the listing. A message
                        // from the server keeps the form open.
                        finish()
                    } else {
                        showDialog(data.message)
                    }
                }, {
                    it.printStackTrace()
                    this@AddStorageActivity.showDialog(it)
                })
        )

    }

    /**
     * Sends only the image id as the request body. The grid changes only after the server reports
     * success, so a failed delete leaves the image visible.
     */
    private fun delImage(position: Int, id: Int) {

        val request = ApiRequest<Int>()
        request.data = id
        addSubscribe(
            getRequest(
                request,
                "/api/v1/companyImage/delete"
            ).getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.i("hgj", it + "成功返回的数据")
                    val data = JSON.parseObject(
                        it,
                        object : TypeReference<ApiResponse<Any>>() {

                        }
                    )
                    if (TextUtils.isEmpty(data.message)) {
                        imageAdapter.removeImage(position)
                    } else {
                        showDialog(data.message)
                    }
                }, {
                    it.printStackTrace()
                    this@AddStorageActivity.showDialog(it)
                })
        )

    }

    /**
     *
     * 添加图片
     */
    private fun addImage(localPath: String, lastIndex: Int) {
        // An entry whose localPath is empty or contains "http" counts as already on the server and
        // is skipped. With [server, local, local] and lastIndex 2, index 0 is skipped, indexes 1
        // and 2 are uploaded in turn, and then create runs.
        if (localPath.contains("http") || localPath.length <= 0) {
            //表明已经成功存在,无需上传
            if (index < lastIndex) {
                // Skipped entries are handled by direct recursion, so several server images in a
                // row nest that many calls before the next upload or create.
                index++
                addImage(imageAdapter.imageData.get(index).localPath, lastIndex)
            } else {
                create()
            }
        } else {
            val request = ApiRequest<UploadImageRequest>()
            val requestData = UploadImageRequest()
            requestData.category = 12
            request.data = requestData
            // The upload is multipart: the same request object goes as a JSON "data" part next to
            // the file part.
            addSubscribe(
                getImageRequest(
                    request,
                    "/api/v1/companyImage/upload"
                ).params("data", JSON.toJSONString(requestData))
                    .params("file", File(localPath))
                    .getCall(StringConvertVo.create(), RxAdapter.create())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .subscribe({
                        val data = JSON.parseObject(
                            it,
                            object : TypeReference<ApiResponse<Any>>() {

                            }
                        )
                        if (TextUtils.isEmpty(data.message)) {
                            // Marks the entry as uploaded so a later retry after a failure on
                            // another image skips it instead of sending it twice.
                            imageAdapter.imageData[index].localPath = "http"
                            if (index < lastIndex) {
                                index++
                                addImage(imageAdapter.imageData.get(index).localPath, lastIndex)
                            } else {
                                create()
                            }
                        } else {
                            // A rejected upload stops the chain where it is; create is not called
                            // and index stays on the failed entry until the next submit resets it.
                            dismissLoading()
                            showDialog(data.message)
                        }

                    }, {
                        dismissLoading()
                        it.printStackTrace()
                        // Network failures show a fixed retry message, not the throwable that the
                        // other handlers pass to showDialog.
                        showDialog("请求失败,请检查网络后重试")
                    })
            )
        }
    }
}

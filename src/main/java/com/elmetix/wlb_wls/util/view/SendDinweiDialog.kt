/*
 * Shows a dialog where the user types an address and a memo above a Baidu map view, and hands both
 * strings to a registered callback on confirm. The init block inflates the layout, binds every
 * lateinit view, wires the key and click listeners, and then sizes the window, so the views are
 * ready as soon as construction ends. Confirm needs a non-empty address; it then cancels the
 * dialog and calls the callback. addMarker centres the map on a point and drops a draggable marker
 * there. The overridden setOnCancelListener clears and destroys the map before it stores the
 * listener.
 */
package com.elmetix.wlb_wls.util.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.elmetix.wlb_wls.R

class SendDinweiDialog(context: Context) : Dialog(context) {

    lateinit var confirmText: TextView
    lateinit var cancelText: TextView

    lateinit var mapView: MapView

    lateinit var address: EditText
    lateinit var memo: EditText
    lateinit var addressLinear: LinearLayout

    //地图
    private var msUpdate: MapStatusUpdate? = null
    /**
     * Only setOnCancelListener sets this to null, so after that call addMarker skips both the
     * animation and the overlay.
     */
    private var mBaiduMap: BaiduMap? = null
    /**
     * Each addMarker call builds a new marker and replaces this field.
     */
    private var endMarker: MarkerOptions? = null

    //地图页面
    lateinit var dinweiMaplinear: LinearLayout
    lateinit var dinweiImg: ImageView
    lateinit var dinweiMapBianji: ImageView
    lateinit var dinweiMapEdit: EditText

    init {
        initalize()
    }

    /**
     * This runs from init, so each lateinit field is assigned before the constructor returns;
     * setContentView must come before initWindow, which changes the window's attributes.
     */
    private fun initalize() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_getdinwei, null)

        mapView = view.findViewById(R.id.senddinwei_mapview)
        addressLinear = view.findViewById(R.id.senddinwei_toplinear)
        address = view.findViewById(R.id.senddinwei_address)
        memo = view.findViewById(R.id.senddinwei_memo)
        confirmText = view.findViewById(R.id.senddinwei_confirm)
        cancelText = view.findViewById(R.id.senddinwei_cancel)

        dinweiImg = view.findViewById(R.id.senddinwei_img)
        dinweiMaplinear = view.findViewById(R.id.senddinwei_maplinear)
        dinweiMapEdit = view.findViewById(R.id.senddinwei_mapedit)
        dinweiMapBianji = view.findViewById(R.id.senddinwei_mapbianji)

        mapView.showZoomControls(false) // 隐藏地图缩放控件
        mBaiduMap = mapView.map

        // The event is null for IME actions that carry no key event, so only an Enter key event is
        // consumed here, with a toast; returning true stops the default handling of that key.
        address.setOnEditorActionListener { v, keyCode, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                MyToast.toastShow("不能换行哦~~", view.context)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        dinweiMapEdit.setOnEditorActionListener { v, keyCode, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                MyToast.toastShow("不能换行哦~~", view.context)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // An empty address only shows a toast and leaves the dialog open; otherwise the dialog is
        // cancelled first and the callback then gets the current texts, where the memo may be
        // empty.
        confirmText.setOnClickListener {
            if (TextUtils.isEmpty(address.text.toString())) {
                MyToast.toastShow("请填写地址", view.context)
            } else {
                cancel()
                if (null != onDialogCallBack) {
                    onDialogCallBack!!.onDialogCallBack(address.text.toString(), memo.text.toString())
                }
            }
        }
        cancelText.setOnClickListener {
            // The address field's window token belongs to the dialog window, so the keyboard is
            // hidden before that window goes away.
            closehideSoftInput(address)
            cancel()
        }

        dinweiImg.setOnClickListener {
        }


        setContentView(view)
        initWindow()
    }


    /**
     * A touch outside does not close the dialog, but the back key still does; a zero colour gives
     * a transparent background, and the keyboard starts hidden and pans the content.
     */
    private fun initWindow() {
        setCanceledOnTouchOutside(false)
        val window = window
        window!!.setBackgroundDrawable(ColorDrawable(0))
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val params = window.attributes
        val d = context.resources.displayMetrics

        // 设置宽度
        params.width = (d.widthPixels * 0.8).toInt()
        window.attributes = params

    }

    /**
     * Stays null until setOnDialogClickListener is called; confirm then closes the dialog without
     * notifying anyone.
     */
    private var onDialogCallBack: OnDialogCallBack? = null

    fun setOnDialogClickListener(onDialogCallBack: OnDialogCallBack) {
        this.onDialogCallBack = onDialogCallBack
    }

    interface OnDialogCallBack {
        fun onDialogCallBack(address: String, memo: String);
    }

    private fun closehideSoftInput(editText: EditText) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 2)
    }

    /*定位显示在地图页面*/
    protected fun addMarker(jingdu: Double, weidu: Double) {
        // LatLng takes latitude then longitude, so the second parameter, weidu, is passed first.
        val latLng = LatLng(weidu, jingdu)
        val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.weizhi_icon)
        endMarker = MarkerOptions()
                .position(latLng)
                .icon(descriptor)
                .zIndex(9).draggable(true)
        val builder = MapStatus.Builder()
        builder.target(LatLng(weidu, jingdu)).zoom(18.0f) //18表示地图尺度家为街道
        msUpdate = MapStatusUpdateFactory.newMapStatus(builder.build())
        // The camera move is animated before the marker overlay is added.
        if (msUpdate != null && mBaiduMap != null) //缩放
            mBaiduMap!!.animateMapStatus(msUpdate) //地图位置变化过程
        if (mBaiduMap != null)
            mBaiduMap!!.addOverlay(endMarker)
    }


    /**
     * Each call clears the map's overlays, drops the map reference and destroys the MapView before
     * it registers the listener.
     */
    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        if (null != mBaiduMap) {
            mBaiduMap!!.clear()
        }
        mBaiduMap = null
        mapView.onDestroy()
        super.setOnCancelListener(listener)
    }

}

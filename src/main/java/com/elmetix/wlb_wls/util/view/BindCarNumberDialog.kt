/*
 * Shows a full-screen dialog for entering the driver name, plate number, phone and a
 * phone-visibility flag for the three vehicle legs of a cargo order, prefilled from the
 * CargoOrder. A wheel picks which of the three entries in numberData is being edited, and
 * listeners on the fields write each edit back into the entry at currentPosition. The plate field
 * takes input from an in-dialog 6-column key grid rather than the soft keyboard, and setText
 * switches the grid between one key set while the plate is empty and a second key set once it has
 * text. Confirm checks the three entries in order and, after a second confirmation dialog, hands
 * the whole list to OnDialogCallBack.
 */
package com.elmetix.wlb_wls.util.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.ChepaiAdapter
import com.elmetix.wlb_wls.moudle.BindCarNumberDialogEntity
import com.elmetix.wlb_wls.moudle.ChepaiMoudel
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrder
import com.elmetix.wlb_wls.util.afterTextChange
import com.elmetix.wlb_wls.util.isNotPhone
import com.elmetix.wlb_wls.util.setTextString
import com.elmetix.wlb_wls.util.ext.gone
import com.elmetix.wlb_wls.util.ext.visible
import android.view.inputmethod.InputMethodManager

/**
 * chepaiInput receives the edited list on confirm, and cargoOrderResponse is read only in onCreate
 * to prefill the three entries.
 */
class BindCarNumberDialog(var activityContext: Activity,
                          var chepaiInput: OnDialogCallBack,
                          var cargoOrderResponse: CargoOrder) : Dialog(activityContext, R.style.DialogStyle1) {
    init {
        // This block runs in the constructor, before the property initializers declared below it,
        // so it touches only the window: no decor padding, full-screen size, and the soft keyboard
        // kept hidden at first and resizing the layout when shown.
        window?.apply {
            // 设置没有padding
            decorView.setPadding(0, 0, 0, 0)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            activityContext.windowManager.defaultDisplay
            // 宽高全屏，居中显示
            val layoutParams = attributes
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.CENTER
            attributes = layoutParams
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    /**
     * Key models for the grid while the plate is empty, padded by initData to 36 cells.
     */
    private val chepaiMoudels: ArrayList<ChepaiMoudel> = ArrayList()
    /**
     * Key models for the grid once the plate has text, also 36 cells, the last of them being the
     * delete key.
     */
    private val chepaiInputMoudels: ArrayList<ChepaiMoudel> = ArrayList()
    lateinit var view: View
    /**
     * True while the grid shows chepaiInputMoudels; only setText changes it, and the key click
     * handler reads it to pick the list that the position refers to.
     */
    private var ischepainput: Boolean = false
    var recyclerView: RecyclerView? = null
    var cancel: TextView? = null
    var confim: TextView? = null
    var chepai: EditText? = null
    var name: EditText? = null
    var phone: EditText? = null
    var carlinear: LinearLayout? = null
    var showSwitch: SwitchView? = null
    var wheelView: WheelView? = null
    private var adapter: ChepaiAdapter? = null
    /**
     * Index into both numberData and the wheel items; the default of 1 opens the dialog on the
     * second leg.
     */
    var currentPosition: Int = 1 //当前选中
    var numberData = ArrayList<BindCarNumberDialogEntity>()
    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setText below, which hands these key lists to the grid.
        initData()
        val mInflater = activityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = mInflater.inflate(R.layout.dialog_bindcar_number, null)
        val pickupDriver = cargoOrderResponse.pickupDriver
        val pickupPhone = cargoOrderResponse.pickupPhone
        val pickupPlateNumber = cargoOrderResponse.pickupPlateNumber
        val isShowPickupPhone = cargoOrderResponse.isShowPickupPhone
        // The three entries are added in the same order as the wheel items at 103, so one index
        // means the same leg in both.
        numberData.add(BindCarNumberDialogEntity(1, "提货车辆", pickupDriver, pickupPlateNumber, pickupPhone, isShowPickupPhone))

        val consoleDriver = cargoOrderResponse.vehicleDriver
        val consolePhone = cargoOrderResponse.vehiclePhone
        val consolePlateNumber = cargoOrderResponse.vehiclePlateNumber
        val isShowConsolePhone = cargoOrderResponse.isShowVehiclePhone
        numberData.add(BindCarNumberDialogEntity(2, "干线车辆", consoleDriver, consolePlateNumber, consolePhone, isShowConsolePhone))
        val deliveryDriver = cargoOrderResponse.deliveryDriver
        val deliveryPhone = cargoOrderResponse.deliveryPhone
        val deliveryPlateNumber = cargoOrderResponse.deliveryPlateNumber
        val isShowDeliveryPhone = cargoOrderResponse.isShowDeliveryPhone
        numberData.add(BindCarNumberDialogEntity(3, "配送车辆", deliveryDriver, deliveryPlateNumber, deliveryPhone, isShowDeliveryPhone))
        confim = view.findViewById(R.id.bindcar_confirm)
        cancel = view.findViewById(R.id.bindcar_cancel)
        chepai = view.findViewById(R.id.car_number)
        name = view.findViewById(R.id.car_number_name)
        wheelView = view.findViewById(R.id.car_number_wheelView)
        phone = view.findViewById<EditText>(R.id.bindcar_phone)
        carlinear = view.findViewById(R.id.carlinear)
        showSwitch = view.findViewById(R.id.bindcar_switch)
        recyclerView = view.findViewById(R.id.bindcar_recycler)

        wheelView?.adapter = ArrayWheelAdapter(arrayListOf("提货车辆", "干线车辆", "配送车辆"))
        wheelView?.currentItem = currentPosition //初始化时显示的数据
        wheelView?.isCyclic = false//不可循环滚动
        wheelView?.setLineSpacingMultiplier(1.2f)
        // These fills run before the field listeners are attached further down, so they write
        // nothing back into numberData.
        name?.setTextString(numberData[currentPosition].vehicleDriver)
        phone?.setTextString(numberData[currentPosition].vehiclePhone)
        // The adapter field is still null here, so setText puts a ChepaiAdapter straight on the
        // RecyclerView; the one built at 153 replaces it.
        setText(numberData[currentPosition].vehiclePlateNumber)
        showSwitch?.setOpened(numberData[currentPosition].showVehiclePhone)
        // The plate field is then filled only from the key grid.
        disableShowSoftInput(chepai!!)
        // On focus, the soft keyboard is hidden and the grid is shown 350 ms later; on losing
        // focus, the grid is hidden at once.
        chepai?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                closehideSoftInput(phone!!)
                closehideSoftInput(name!!)
                carlinear?.postDelayed({
                    carlinear?.visible()
                }, 350)
            } else {
                carlinear?.gone()
            }
        }
        wheelView?.setOnItemSelectedListener { positon ->
            currentPosition = positon
            name?.setTextString(numberData[currentPosition].vehicleDriver)
            phone?.setTextString(numberData[currentPosition].vehiclePhone)
            setText(numberData[currentPosition].vehiclePlateNumber)
            showSwitch?.setOpened(numberData[currentPosition].showVehiclePhone)
        }
        name?.afterTextChange {
            numberData[currentPosition].vehicleDriver = it
        }

        phone?.afterTextChange {
            numberData[currentPosition].vehiclePhone = it
        }
        chepai?.afterTextChange {
            numberData[currentPosition].vehiclePlateNumber = it
        }

        // Each toggle stores the new state on the selected entry and then sets the switch to match
        // it.
        showSwitch?.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                numberData[currentPosition].showVehiclePhone = true
                view?.setOpened(true)
            }

            override fun toggleToOff(view: SwitchView?) {
                numberData[currentPosition].showVehiclePhone = false
                view?.setOpened(false)
            }
        })

        // The list chosen here follows the mode left by the setText call at 109.
        adapter = ChepaiAdapter(activityContext, if (ischepainput) chepaiInputMoudels else chepaiMoudels)
        adapter?.apply {
            setOnItemClickListenser(
                    object : com.elmetix.wlb_wls.listenser.OnItemClickListenser {
                        override fun onClick(position: Int) {

                            if (ischepainput) {//根据当前适配器状态相应返回值添加
                                // Delete key: removes the last plate character; going back to
                                // empty makes setText switch to the other key set.
                                if (chepaiInputMoudels[position].isIslast) {//是否是最后一个，即删除按钮
                                    val sb = StringBuffer(chepai?.text.toString())//避免引出来的空指针
                                    sb.deleteCharAt(sb.length - 1)
                                    setText(sb.toString())
                                } else if (!chepaiInputMoudels[position].isIsempty) {//判断是否为空，否，添加
                                    val str = chepaiInputMoudels[position].content
                                    val sb = StringBuffer(chepai?.text.toString())//避免引出来的空指针
                                    // Plates are capped at 8 characters: at 7 a tap still appends,
                                    // and at 8 further taps are ignored.
                                    if (sb.length != 8) {//长度是否为8位
                                        sb.append(str)
                                        setText(sb.toString())
                                    }
                                }
                            } else {//中文适配器状态
                                if (chepaiMoudels[position].isIslast) {//是否是最后一个，即删除按钮
                                    val sb = StringBuffer(chepai?.text.toString())//避免引出来的空指针
                                    sb.deleteCharAt(sb.length - 1)
                                    setText(sb.toString())
                                } else if (!chepaiMoudels[position].isIsempty) {//判断是否为空，否，添加
                                    val str = chepaiMoudels[position].content
                                    val sb = StringBuffer(chepai?.text.toString())//避免引出来的空指针
                                    if (sb.length != 8) {//长度是否为8位
                                        sb.append(str)
                                        setText(sb.toString())
                                    }
                                }
                            }
                        }
                    }
            )
        }
        recyclerView?.apply {
            // 6 columns, so the 36 cells from initData fill 6 complete rows.
            layoutManager = GridLayoutManager(context, 6)
            setHasFixedSize(true)

            addItemDecoration(DividerGridItemDecoration(context))
            adapter = this@BindCarNumberDialog.adapter
        }
        // Focus starts on the name field, so the key grid stays hidden until the plate field is
        // tapped.
        name?.requestFocus()
        cancel?.setOnClickListener { dismiss() }
        confim?.setOnClickListener {
            var isnotname = ""
            var isnotphone = ""
            var isnotplate = ""
            // Stops at the first problem across the legs in list order, so at most one message is
            // set; for example, a complete first leg and a 3-character plate on the second gives
            // the second leg's plate format message.
            loop@ for (i in numberData) {
                if (i.vehicleDriver.isEmpty()) {
                    isnotname = "请填写${i.vehicleTypeName}的司机姓名"
                    break@loop
                }
                if (i.vehiclePlateNumber.isEmpty()) {
                    isnotplate = "请填写${i.vehicleTypeName}的车牌号"
                    break@loop
                } else if (i.vehiclePlateNumber.length < 6) {
                    isnotplate = "${i.vehicleTypeName}的车牌号格式不正确"
                    break@loop
                } else {
                    // The phone is checked only once the plate has passed, so one tap reports at
                    // most one problem per entry.
                    if (i.vehiclePhone.isEmpty()) {
                        isnotphone = "请填写${i.vehicleTypeName}的手机号"
                        break@loop
                    } else if (i.vehiclePhone.isNotPhone()) {
                        isnotphone = "${i.vehicleTypeName}的手机号格式不正确"
                        break@loop
                    }
                }
            }
            when {
                // The order of these branches only decides which message shows, since the loop
                // sets at most one of them.
                isnotname.isNotEmpty() -> MyToast.toastShow(isnotname, activityContext)
                isnotplate.isNotEmpty() -> MyToast.toastShow(isnotplate, activityContext)
                isnotphone.isNotEmpty() -> MyToast.toastShow(isnotphone, activityContext)
                else -> {
                    MaterialDialog.Builder(activityContext)
                            .title("温馨提示")
                            .content("确定提交吗?")
                            .contentColorRes(R.color.black)
                            .positiveText("确定")
                            .negativeText("取消")
                            .onPositive { dialog, _ ->
                                dialog.dismiss()
                                // All three entries go to the callback, including the edits to
                                // legs that were not selected at the time.
                                chepaiInput.onDialogCallBack(numberData)
                                // Closes the bind dialog itself after the confirmation dialog has
                                // been dismissed.
                                cancel()
                            }
                            .show()
                }
            }
        }
        // The views were looked up on the inflated view above, before it became the content view
        // here.
        setContentView(view)
    }

    /**
     * 设置车牌号
     */
    fun setText(chepaitext: String) {
        // Setting the text also fires the plate field's change listener, which stores the value on
        // the selected entry.
        chepai?.setText(chepaitext)
        chepai?.setSelection(chepaitext.length)  //将光标移至文字末尾
        // The key set follows the plate's emptiness: the chepaiMoudels set while it is empty, and
        // the chepaiInputMoudels set once it has any character.
        if (TextUtils.isEmpty(chepaitext)) {
            ischepainput = false
            adapter?.setData(chepaiMoudels) ?: let {
                recyclerView?.adapter = ChepaiAdapter(activityContext, chepaiMoudels)
            }

        } else {
            ischepainput = true
            adapter?.setData(chepaiInputMoudels) ?: let {
                recyclerView?.adapter = ChepaiAdapter(activityContext, chepaiInputMoudels)
            }

        }
    }

    /**初始化车牌信息
     *
     */
    fun initData() {
        val chepaitexts = activityContext.resources.getStringArray(R.array.chepai)
        val chepaiinput = activityContext.resources.getStringArray(R.array.chepaiinput)
        for (i in chepaitexts) {
            chepaiMoudels.add(ChepaiMoudel(i))
        }
        // The range runs from size - 1 up to 34, adding 36 - size empty cells; for example, 31
        // entries get 5 blanks, making 36. Arrays with more than 35 entries get no blanks.
        for (itemcount in chepaitexts.size - 1..34) {//补齐空位，只做空位置
            chepaiMoudels.add(ChepaiMoudel(true))
        }
        for (i in chepaiinput) {
            chepaiInputMoudels.add(ChepaiMoudel(i))
        }
        for (itemcount1 in chepaiinput.size - 1..34) {//补齐空位
            // The cell at 34 is the 36th and last cell, so the delete key exists only when
            // chepaiinput has at most 35 entries.
            if (itemcount1 == 34) {//最后一位为删除按钮，做出标识，与空位置做出区分
                val mu = ChepaiMoudel()
                mu.isIslast = true
                chepaiInputMoudels.add(mu)
            } else
                chepaiInputMoudels.add(ChepaiMoudel(true))
        }
    }

    /**
     * Turns off the soft keyboard on focus for the given field by calling
     * setShowSoftInputOnFocus(false) through reflection.
     */
    fun disableShowSoftInput(editText: EditText) {
        val cls = EditText::class.java
        try {
            // Any exception is swallowed, which leaves the field's soft keyboard behaviour
            // unchanged.
            val setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", Boolean::class.java)
            setShowSoftInputOnFocus.isAccessible = true
            setShowSoftInputOnFocus.invoke(editText, false)
        } catch (e: Exception) {
        }
    }

    /**
     * Asks the input method to hide the keyboard for the window that holds the given field;
     * HIDE_NOT_ALWAYS leaves a keyboard that was opened explicitly still showing.
     */
    private fun closehideSoftInput(editText: EditText) {
        val imm = activityContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Gets the list of the three entries when the user confirms; the dialog closes right after the
     * call.
     */
    interface OnDialogCallBack {
        fun onDialogCallBack(numberData: ArrayList<BindCarNumberDialogEntity>)
    }
}

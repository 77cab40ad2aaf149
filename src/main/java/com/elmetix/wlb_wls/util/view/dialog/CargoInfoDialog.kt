/*
 * Shows a bottom-anchored dialog in which the user types a weight in tons and a volume in cubic
 * metres with on-screen key buttons instead of the soft keyboard. The constructor pins the window
 * to full width at the bottom and computes a height cap. onCreate inflates the layout, limits it
 * to that cap and calls initView, which wires every key and prefills both fields. Each key press
 * goes from onClick to getPass, which edits the focused field at its cursor, and the OK button
 * validates both values and reports them through SelectInterface, which must be set beforehand or
 * the result is not delivered.
 */
package com.elmetix.wlb_wls.util.view.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.util.Utils
import com.elmetix.wlb_wls.util.view.MyEditText3
import com.elmetix.wlb_wls.util.view.MyToast

/**
 * 货物信息输入
 */
class CargoInfoDialog(activity: Activity, var dun: Double, var fang: Double) : Dialog(activity, R.style.BottomDialogStyle), View.OnClickListener {
    private lateinit var zhonghuo: MyEditText3
    private lateinit var paohuo: MyEditText3
    /**
     * Height cap in pixels, 80% of the display height read in init; a 2000 px display gives 1600.
     */
    private val maxHeight: Int
    companion object {
        /**
         * Calls setShowSoftInputOnFocus(false) through reflection so focusing the field does not
         * open the soft keyboard; any exception from the lookup or the call is swallowed and the
         * field keeps its default behaviour.
         */
        fun disableShowSoftInput(editText: EditText) {
            try {
                val cls = EditText::class.java
                val method = cls.getMethod("setShowSoftInputOnFocus", Boolean::class.java)
                method.isAccessible = true
                method.invoke(editText, false)
            } catch (e: Exception) {
            }
        }
    }
    private var selectInterface: SelectInterface? = null
    fun setSelectInterface(selectInterface: SelectInterface) {
        this.selectInterface = selectInterface

    }
    /**
     * Runs before onCreate, so maxHeight is already set when the layout listener reads it.
     */
    init {
        window!!.decorView.setPadding(0, 0, 0, 0)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        var  heightbig=activity.windowManager.defaultDisplay.height.toDouble()
        maxHeight=(heightbig*0.8).toInt()
        val window = window
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            super.onCreate(savedInstanceState)
        }
        val viewInflate = LayoutInflater.from(context).inflate(R.layout.dialog_cargoinfo, null)
        // On every layout pass, content taller than maxHeight gets new layout params with a fixed
        // height of maxHeight, which causes another layout at the capped size.
        viewInflate.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (viewInflate.getHeight() > maxHeight) {
                viewInflate.setLayoutParams(FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, maxHeight))
            }
        }
        // initView works on the inflated tree directly, so it can run before setContentView.
        initView(viewInflate)
        setContentView(viewInflate)
    }

    fun initView(view: View) {
        zhonghuo = view.findViewById(R.id.dialog_cargoinfo_dun)
        paohuo = view.findViewById(R.id.dialog_cargoinfo_fang)
        view.findViewById<View>(R.id.pay_keyboard_one).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_two).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_three).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_four).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_five).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_sex).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_seven).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_eight).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_nine).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_zero).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_del).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_dian).setOnClickListener(this)
        view.findViewById<View>(R.id.dialog_cargoinfo_ok).setOnClickListener(this)
        view.findViewById<View>(R.id.dialog_cargoinfo_cancel).setOnClickListener(this)
        //不弹出软键盘
        disableShowSoftInput(zhonghuo)
        disableShowSoftInput(paohuo)
        //初始值
        if(dun!=0.toDouble()){
            zhonghuo.setText(Utils.getValue(dun))
        }
        if(fang!=0.toDouble()){
            paohuo.setText(Utils.getValue(fang))
        }
        // Focus starts on the weight field with the cursor at the end, so key presses go there
        // until the user taps the volume field.
        zhonghuo.requestFocus()
        zhonghuo.setSelection(zhonghuo.text!!.length)


    }

    /**
     * Digit and dot keys insert their character, del removes one, OK validates and reports, and
     * cancel closes without calling the listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.pay_keyboard_one -> getPass("1", true) //1
            R.id.pay_keyboard_two -> getPass("2", true) //2
            R.id.pay_keyboard_three -> getPass("3", true) //3
            R.id.pay_keyboard_four -> getPass("4", true) //4
            R.id.pay_keyboard_five -> getPass("5", true) //5
            R.id.pay_keyboard_sex -> getPass("6", true) //6
            R.id.pay_keyboard_seven -> getPass("7", true) //7
            R.id.pay_keyboard_eight -> getPass("8", true) //8
            R.id.pay_keyboard_nine -> getPass("9", true) //9
            R.id.pay_keyboard_zero -> getPass("0", true) //0
            R.id.pay_keyboard_dian -> getPass(".", true) //.
            R.id.pay_keyboard_del -> getPass("", false) //X
            R.id.dialog_cargoinfo_ok -> {
                // Text that does not parse as a number, such as "." or "1.2.3", becomes an empty
                // string so the checks below treat it as missing.
                val dun=zhonghuo.text.toString().let { if (it.toDoubleOrNull()==null) "" else it }
                val paohuo=paohuo.text.toString().let { if (it.toDoubleOrNull()==null) "" else it }
                var ok:Boolean
                // ok holds only when both values are present and nonzero; weight 5 with an empty
                // volume gives false.
                ok=!TextUtils.isEmpty(dun)&&dun.toDouble()!=0.toDouble()&&
                        !TextUtils.isEmpty(paohuo)&&paohuo.toDouble()!=0.toDouble()

                // The 999 limits are checked before the required-fields check, so an over-limit
                // value shows its own message first.
                if(!TextUtils.isEmpty(dun)&&dun.toDouble()>999){
                    MyToast.toastShow("重量不能超过999吨",context!!)
                    return
                }
                if(!TextUtils.isEmpty(paohuo)&&paohuo.toDouble()>999){
                    MyToast.toastShow("体积不能超过999方",context!!)
                    return
                }
                if(!ok){
                    MyToast.toastShow("重量体积必须填写",context!!)
                    return
                }
                var showvalue ="$dun 吨　$paohuo 方"
                if(TextUtils.isEmpty(paohuo)||paohuo.toDouble()==0.toDouble()){
                    showvalue="$dun 吨"
                }
                if(TextUtils.isEmpty(dun)||dun.toDouble()==0.toDouble()){
                    showvalue="$paohuo 方"
                }
                // Empty strings are passed as 0.0; the listener gets the parsed numbers and the
                // display text before the dialog closes.
                selectInterface?.onCheck(if(!TextUtils.isEmpty(dun))
                    dun.toDouble() else 0.toDouble(),
                        if(!TextUtils.isEmpty(paohuo))
                            paohuo.toDouble() else 0.toDouble(),showvalue)
                cancel()

            }
            R.id.dialog_cargoinfo_cancel -> cancel()
        }
    }

    /**
     * Edits whichever field has focus, falling back to the volume field when the weight field does
     * not, and works at selectionStart so input lands at the cursor rather than at the end.
     */
    fun getPass(str: String, isAdd: Boolean) {
        var index=if (zhonghuo.isFocused) {
            zhonghuo.selectionStart
        } else {
            paohuo.selectionStart
        }
        val  editable =if (zhonghuo.isFocused) {
            zhonghuo.text
        } else {
            paohuo.text
        }
        if (isAdd) {
            editable?.insert(index,str)
        }else{
            // Delete removes the one character before the cursor, so at index 0 there is nothing
            // to remove; text "12.5" with the cursor at 3 becomes "125".
            if (index==0) return
            //删除时与光标位置有关
            editable?.delete(index - 1, index)

        }
    }

    /**
     * Receives the weight and volume parsed in onClick together with the display text built there.
     */
    interface SelectInterface {
        fun onCheck(dun:Double,fang:Double,showvalue:String)
    }
}
